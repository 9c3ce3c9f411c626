package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * 品牌信息
 */
data class BrandInfoBean(
    @SerializedName("bname")
    val bname: String,
    @SerializedName("logo")
    val logo: String
)
