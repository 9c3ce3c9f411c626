/*
 * Holds one order-detail row decoded by Gson, where each SerializedName ties a property to its
 * JSON key, so order_status and user_id fill orderStatus and userId.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field, including status codes and times, keeps the raw string from the JSON, with no
 * parsing or conversion.
 */
data class MarketingOrderDetailsListBean(
    @SerializedName("avatarurl") val avatarurl: String,
    @SerializedName("headimg") val headimg: String,
    @SerializedName("itime") val itime: String,
    @SerializedName("order_status") val orderStatus: String,
    @SerializedName("realname") val realname: String,
    @SerializedName("sex") val sex: String,
    @SerializedName("status") val status: String,
    @SerializedName("stime") val stime: String,
    @SerializedName("urole") val urole: String,
    @SerializedName("user_id") val userId: String
)
