/*
 * Holds offline and online sold counts as strings, each defaulting to "0" when built through the
 * constructor.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class NumberCardSoldBean(
    @SerializedName("offline_num")
    val offlineNum: String="0",
    @SerializedName("online_num")
    val onlineNum: String="0"
)
