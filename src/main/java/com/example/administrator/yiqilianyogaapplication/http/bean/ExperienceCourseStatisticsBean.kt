/*
 * Gson fills this wrapper from the JSON keys "list", "nums" and "totalprice", pairing the row list
 * with two summary values kept as strings.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class ExperienceCourseStatisticsBean(
        @SerializedName("list")
        val list: List<ExperienceCourseStatisticsListBean>,
        @SerializedName("nums")
        val nums: String,
        @SerializedName("totalprice")
        val totalprice: String
)
