/*
 * Holds one row of the "list" array in BusinessChartBean as Gson reads it, and every value, counts
 * included, stays a string.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class BusinessChartListBean(
        @SerializedName("course_num")
    val courseNum: String,
        @SerializedName("sdate1")
    val sdate1: String,
        @SerializedName("shangke_num")
    val shangkeNum: String
)
