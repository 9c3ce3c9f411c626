/*
 * Suspends to collect the view model's privateCoursePatchList flow, handing each emitted value to
 * a PatchChooseCourseCollector bound to this activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

internal suspend fun AppointmentPrivateCourseFreeModeActivity.`collectPatchChooseCourse`() {
    this.viewModel.privateCoursePatchList.collect(`PatchChooseCourseCollector`(this@`collectPatchChooseCourse`))
}
