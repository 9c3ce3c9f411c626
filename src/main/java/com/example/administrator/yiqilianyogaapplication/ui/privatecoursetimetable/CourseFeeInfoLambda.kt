/*
 * Collects the view model's course-fee flow into the activity through a CourseFeeInfoCollector;
 * invoke suspends for as long as collection runs.
 */
package com.example.administrator.yiqilianyogaapplication.ui.privatecoursetimetable

internal class CourseFeeInfoLambda(private val activity: AddPrivateCourseTimeTableActivity) {
    suspend operator fun invoke() {
         activity.viewModel.courseFeeInfoData.collect(CourseFeeInfoCollector(activity))
    }
}
