/*
 * Gson maps one attendance ranking entry's JSON keys onto two strings, each defaulting to empty.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-argument constructor and missing keys stay
 * empty.
 */
data class VenueOperationDetailsAttendanceRankingDataBean(
    @SerializedName("total_num")
    val totalNum: String = "",
    @SerializedName("realname")
    val realName: String = ""
)
