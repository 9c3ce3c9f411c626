/*
 * Immutable value holding an integer state, plus integral and msg strings that default to empty
 * when omitted.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel

data class AppointmentCourseData(
        val state: Int,
        val integral: String = "",
        val msg: String = ""
)
