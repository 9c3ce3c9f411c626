package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 *  续卡到期时间
 */
data class RenewalBean(
    @SerializedName("etime")
    val etime: String,
    @SerializedName("flag")
    val flag: String
)
