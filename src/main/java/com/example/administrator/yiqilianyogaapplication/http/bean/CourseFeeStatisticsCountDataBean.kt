/*
 * One detail row of the course fee statistics, parsed by Gson; numeric values such as money and
 * counts are kept as Strings.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class CourseFeeStatisticsCountDataBean(
    @SerializedName("coach_name")
    val coachName: String,
    @SerializedName("course_name")
    val courseName: String,
    @SerializedName("stime")
    val stime: String,
    @SerializedName("total_money")
    val totalMoney: String,
    @SerializedName("tuan_type")
    val tuanType: String,
    @SerializedName("user_num")
    val userNum: String,
    @SerializedName("venue_id")
    val venueId: String,
    @SerializedName("venuename")
    val venueName: String,
    @SerializedName("course_num")
    val courseNum: String
)
