/*
 * Holds one JSON record parsed by Gson; only jump_url differs from its property name, jumpUrl, and
 * every field, hits included, stays a String.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class BannerBean(

    @SerializedName("etime")
    val etime: String,
    @SerializedName("hits")
    val hits: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("jump_url")
    val jumpUrl: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
)
