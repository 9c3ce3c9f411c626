/*
 * Feeds the view model's course schedule info flow to a CourseScheduleInfoCollector; because
 * invoke returns Nothing, it never returns normally.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

/**
 * 获取课程信息观察
 */
class CourseScheduleInfoObserver(private val activity: AddCourseTimeTableActivity) {
    suspend operator fun invoke(): Nothing = activity.viewModel.courseScheduleInfoData.collect(
        CourseScheduleInfoCollector(
            activity
        )
    )
}
