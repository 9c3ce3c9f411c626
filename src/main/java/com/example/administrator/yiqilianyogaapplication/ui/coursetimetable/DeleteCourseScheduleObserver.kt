/*
 * Feeds the view model's delete-schedule flow to a DeleteCourseScheduleCollector; because invoke
 * returns Nothing, it never returns normally.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

/**
 * 删除排课观察
 */
class DeleteCourseScheduleObserver(private val activity: AddCourseTimeTableActivity) {
    suspend operator fun invoke(): Nothing = activity.viewModel.deleteCourseScheduleData.collect(
        DeleteCourseScheduleCollector(
            activity
        )
    )
}
