package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * description：经纪人-佣金Data
 */
data class BrokerageBean(
    @SerializedName("dtotal")
    val dtotal: String,
    @SerializedName("list")
    val list: List<BrokerageListBean>,
    @SerializedName("total")
    val total: String
)
