package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

//生成商品海报参数
data class GeneratePosterConfigBean (
    @SerializedName("background")
    val background: String,
    @SerializedName("image")
    val image: List<GeneratePosterConfigImageBean>,
    @SerializedName("text")
    val text: List<GeneratePosterConfigTextBean>
)
