/*
 * Feeds the view model's stop-schedule flow to a StopCourseScheduleCollector; because invoke
 * returns Nothing, it never returns normally.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

/**
 * 停课观察
 */
class StopCourseScheduleObserver(private val activity: AddCourseTimeTableActivity) {
    suspend operator fun invoke(): Nothing = activity.viewModel.stopCourseScheduleData.collect(
        StopCourseScheduleCollector(
            activity
        )
    )
}
