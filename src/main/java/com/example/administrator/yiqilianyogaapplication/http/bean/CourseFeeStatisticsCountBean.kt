/*
 * Summary totals for course fees, parsed by Gson; every figure, money and counts alike, arrives as
 * a String and must be parsed before arithmetic.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class CourseFeeStatisticsCountBean(
    @SerializedName("coach_num")
    val coachNum: String,
    @SerializedName("course_num")
    val courseNum: String,
    @SerializedName("total_money")
    val totalMoney: String,
    @SerializedName("user_num")
    val userNum: String
)
