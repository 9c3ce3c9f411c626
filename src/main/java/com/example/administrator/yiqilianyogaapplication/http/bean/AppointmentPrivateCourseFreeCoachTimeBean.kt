/*
 * Holds a coach time slot and its state, plus a mutable choose flag that defaults to false.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

data class AppointmentPrivateCourseFreeCoachTimeBean(
    val time:String,
    val state:Int,
    var choose:Boolean = false
)
