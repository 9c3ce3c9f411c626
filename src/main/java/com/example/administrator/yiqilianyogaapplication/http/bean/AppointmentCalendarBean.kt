package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName
import com.haibin.calendarview.Calendar

/**
 * 日历数据
 */
data class AppointmentCalendarBean(
    @SerializedName("card_list")
    val cardList: List<AppointmentCalendarCardBean>,
    @SerializedName("daka_total_num")
    val dakaTotalNum: String,
    @SerializedName("yueke_day_num")
    val yuekeDayNum: List<AppointmentCalendarYuekeDayNumBean>,
    @SerializedName("yueke_total_num")
    val yuekeTotalNum: String,
    var schemeData: Map<String, Calendar> = emptyMap()
)
