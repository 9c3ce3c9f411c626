/*
 * Feeds the view model's schedule-change flow to a ScheduleChangeCollector; because invoke returns
 * Nothing, it never returns normally.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

/**
 *  正常排课和编辑排课观察
 */
class ScheduleChangeObserver(private val activity: AddCourseTimeTableActivity) {
    suspend operator fun invoke(): Nothing = activity.viewModel.courseScheduleChangeData.collect(
        ScheduleChangeCollector(
            activity
        )
    )
}
