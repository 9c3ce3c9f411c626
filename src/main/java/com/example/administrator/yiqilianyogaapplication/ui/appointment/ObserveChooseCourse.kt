/*
 * Routes privateCourseList emissions to a ChooseCourseCollector for this activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

internal suspend fun AppointmentPrivateCourseFreeModeActivity.observeChooseCourse() {
    viewModel.privateCourseList.collect(ChooseCourseCollector(this))
}
