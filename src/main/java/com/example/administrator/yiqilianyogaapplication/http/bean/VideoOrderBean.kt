/*
 * Holds an order summary that Gson parses from a response, with totals and counts kept as strings
 * and the nested list stored as a VideoOrderListBean.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class VideoOrderBean(
    @SerializedName("c_total")
    val cTotal: String,
    @SerializedName("hits")
    val hits: String,
    @SerializedName("list")
    val list: VideoOrderListBean,
    @SerializedName("num")
    val num: String,
    @SerializedName("q_count")
    val qCount: String,
    @SerializedName("w_total")
    val wTotal: String,
    @SerializedName("z_total")
    val zTotal: String
)
