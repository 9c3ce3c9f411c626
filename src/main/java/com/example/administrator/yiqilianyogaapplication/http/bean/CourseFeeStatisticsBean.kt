/*
 * Holds a course fee statistics response parsed by Gson: summary rows under "count" and detail
 * rows under "data".
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class CourseFeeStatisticsBean(
    @SerializedName("count")
    val count: List<CourseFeeStatisticsCountBean>,
    @SerializedName("data")
    val dataBean: List<CourseFeeStatisticsCountDataBean>
)
