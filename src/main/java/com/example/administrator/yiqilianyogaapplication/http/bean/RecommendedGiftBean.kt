package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * @des 推荐有礼bean
 */

data class RecommendedGiftBean(
    @SerializedName("bgimage_url")
    val bgimageUrl: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("invite_url")
    val inviteUrl: String,
    @SerializedName("list")
    val list: List<RecommendedGiftListBean>,
    @SerializedName("title")
    val title: String
)
