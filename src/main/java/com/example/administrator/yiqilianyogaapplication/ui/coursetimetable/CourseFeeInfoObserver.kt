/*
 * Feeds the view model's course fee flow to a CourseFeeInfoCollector; because invoke returns
 * Nothing, it never returns normally.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

/**
 * 课程信息观察
 */
class CourseFeeInfoObserver(private val activity: AddCourseTimeTableActivity) {
    suspend operator fun invoke(): Nothing = activity.viewModel.courseFeeInfoData.collect(
        CourseFeeInfoCollector(
            activity
        )
    )
}
