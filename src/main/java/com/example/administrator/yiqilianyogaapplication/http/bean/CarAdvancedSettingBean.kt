/*
 * Holds one class-booking rule set read from JSON by Gson, with every scalar setting kept as a
 * string code or number and the date, time and weekday fields kept as string lists that default to
 * empty.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Built with no arguments, the defaults give this rule: all cards may book (ruleType "0"), booking
 * is allowed within n minutes of class start (timeCheck "1"), rebooking is allowed after a single
 * cancellation (singleAppointLimit "1"), and the daily, weekly and monthly appointment limits
 * start at "0".
 */
data class CarAdvancedSettingBean(
    @SerializedName("date")
    val date: String = "120",
    @SerializedName("days")
    val days: String = "",
    @SerializedName("full")
    val full: String = "1",// 不可约课类型(0表示剩余课时/次数小于预约课时数，1表示没有剩余课时/次数) 注意不要将两个都取消掉，否则将无法预约课程
    @SerializedName("id")
    val id: String = "",
    @SerializedName("oneday_appoint_limit")
    val onedayAppointLimit: String = "0",
    @SerializedName("oneday_interval_limit")
    val onedayIntervalLimit: String = "",
    @SerializedName("onemonth_appoint_limit")
    val onemonthAppointLimit: String = "0",
    @SerializedName("oneweek_appoint_limit")
    val oneweekAppointLimit: String = "0",
    @SerializedName("rule_type")
    val ruleType: String = "0",// 0代表全部卡都可预约 1代表部分卡可预约
    @SerializedName("single_appoint_limit")
    val singleAppointLimit: String = "1",// -1代表不限制 0表示单次取消后不可预约 1表示单次取消后可预约
    @SerializedName("time_check")
    val timeCheck: String = "1",// 在课程开始时间  0表示之前   1表示n分钟之内都可预约
    @SerializedName("times")
    val times: String = "",
    @SerializedName("type_id")
    val typeId: String = "",
    @SerializedName("usable_end")
    val usableEnd: List<String> = emptyList(),
    @SerializedName("usable_start")
    val usableStart: List<String> = emptyList(),
    @SerializedName("weekss")
    val weekss: List<String> = emptyList()
)
