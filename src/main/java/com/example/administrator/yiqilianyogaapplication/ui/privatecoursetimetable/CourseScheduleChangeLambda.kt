/*
 * Suspends while collecting the view model's schedule-change flow, handing each value to a
 * CourseScheduleChangeCollector bound to the activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.privatecoursetimetable

internal class CourseScheduleChangeLambda(private val activity: AddPrivateCourseTimeTableActivity) {
    suspend operator fun invoke() {
         activity.viewModel.courseScheduleChangeData.collect(CourseScheduleChangeCollector(activity))
    }
}
