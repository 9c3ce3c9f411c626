/*
 * Holds one message as an integer type, a text and a boolean delete flag.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

data class CourseScheduleMsgBean(
    val type: Int,
    val msg: String,
    val deleteType: Boolean
)
