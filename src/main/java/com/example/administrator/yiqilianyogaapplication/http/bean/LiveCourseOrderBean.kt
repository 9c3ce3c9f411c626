package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * 直播课列表数据bean
 */
data class LiveCourseOrderBean(
        @SerializedName("c_total")
        val cTotal: String,
        @SerializedName("hits")
        val hits: String,
        @SerializedName("list")
        val list: LiveCourseOrderListBean,
        @SerializedName("num")
        val num: String,
        @SerializedName("q_count")
        val qCount: String,
        @SerializedName("w_total")
        val wTotal: String,
        @SerializedName("z_total")
        val zTotal: String
)
