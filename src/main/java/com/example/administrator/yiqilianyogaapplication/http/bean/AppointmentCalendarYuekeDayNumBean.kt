/*
 * One yueke_day_num entry of AppointmentCalendarBean, where Gson fills card_name, num and tt, all
 * as strings.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class AppointmentCalendarYuekeDayNumBean(
    @SerializedName("card_name")
    val cardName: String,
    @SerializedName("num")
    val num: String,
    @SerializedName("tt")
    val tt: String
)
