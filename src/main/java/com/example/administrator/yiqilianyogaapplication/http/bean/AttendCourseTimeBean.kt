/*
 * Holds one class time as string date parts, editable hour and minute, a millisecond value,
 * appointment count and editor flag.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

data class AttendCourseTimeBean(

    val year:String,

    val month:String,

    val day:String,

    var hour:String,

    var minute:String,

    val weeks:String,

    val timeMillis:Long,

    val appointmentNumber:Int = 0,

    val editor:Boolean = false
)
