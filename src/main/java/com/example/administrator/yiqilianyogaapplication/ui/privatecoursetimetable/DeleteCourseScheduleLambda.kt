/*
 * Suspends while collecting the view model's delete-result flow, handing each result to a
 * DeleteCourseScheduleCollector bound to the activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.privatecoursetimetable

internal class DeleteCourseScheduleLambda(private val activity: AddPrivateCourseTimeTableActivity) {
    suspend operator fun invoke() {
         activity.viewModel.deleteCourseScheduleData.collect(DeleteCourseScheduleCollector(activity))
    }
}
