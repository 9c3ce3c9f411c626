/*
 * Pairs a tuan_type value with its count, and both stay strings, so num must be parsed before
 * summing.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class BusinessStatisticListCourseBean(
        @SerializedName("num")
        val num: String,
        @SerializedName("tuan_type")
        val tuanType: String
)
