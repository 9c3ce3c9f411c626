/*
 * Collects booking results from the view model into an AppointmentPrivateCourseDataCollector bound
 * to this activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

/**
 * 约课请求接口
 */
internal suspend fun AppointmentPrivateCourseFreeModeActivity.observeAppointmentPrivateCourse() {
    viewModel.appointmentPrivateCourse.collect(AppointmentPrivateCourseDataCollector(this))

}
