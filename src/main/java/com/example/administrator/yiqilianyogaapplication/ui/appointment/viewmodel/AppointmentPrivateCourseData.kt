/*
 * Same shape as AppointmentCourseData: a required integer state, with integral and msg defaulting
 * to empty strings.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel

data class AppointmentPrivateCourseData(
        val state: Int,
        val integral: String = "",
        val msg: String = ""
)
