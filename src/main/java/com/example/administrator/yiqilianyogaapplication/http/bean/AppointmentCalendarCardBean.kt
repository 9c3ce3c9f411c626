/*
 * One card_list entry of AppointmentCalendarBean, pairing card_name with num, both kept as
 * strings.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class AppointmentCalendarCardBean(
    @SerializedName("card_name")
    val cardName: String,
    @SerializedName("num")
    val num: String
)
