package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * @des 推荐有礼的当前的list内容
 */
data class RecommendedGiftListBean(
        @SerializedName("adminname")
        val adminname: String,
        @SerializedName("create_time")
        val createTime: String,
        @SerializedName("flag")
        val flag: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("phone")
        val phone: String,
        @SerializedName("realname")
        val realname: String,
        @SerializedName("status")
        val status: String
)
