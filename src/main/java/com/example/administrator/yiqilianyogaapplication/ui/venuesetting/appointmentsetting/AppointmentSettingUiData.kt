/*
 * Holds an integer type code together with a message string as one immutable value.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting

data class AppointmentSettingUiData(
    val type: Int,
    val msg: String
)
