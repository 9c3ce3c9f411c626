/*
 * Suspends while collecting the view model's stop-course flow, handing each result to a
 * StopCourseScheduleCollector bound to the activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.privatecoursetimetable

internal class StopCourseScheduleLambda(private val activity: AddPrivateCourseTimeTableActivity) {
    suspend operator fun invoke() {
         activity.viewModel.stopCourseScheduleData.collect(StopCourseScheduleCollector(activity))
    }
}
