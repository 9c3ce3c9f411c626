/*
 * Holds one row of a weekly table: a title plus one String per weekday, Monday through Sunday.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

data class EmployeeWorkingTimeTableBean(
    val title:String,
    val monday:String,
    val tuesday:String,
    val wednesday:String,
    val thursday:String,
    val friday:String,
    val saturday:String,
    val sunday:String
)
