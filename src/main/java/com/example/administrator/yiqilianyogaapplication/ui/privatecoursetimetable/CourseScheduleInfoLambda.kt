/*
 * Suspends while collecting the view model's schedule-info flow, handing each value to a
 * CourseScheduleInfoCollector bound to the activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.privatecoursetimetable

internal class CourseScheduleInfoLambda(private val activity: AddPrivateCourseTimeTableActivity) {
    suspend operator fun invoke() {
         activity.viewModel.courseScheduleInfoData.collect(CourseScheduleInfoCollector(activity))
    }
}
