/*
 * Gson fills these upload limits from JSON; all arrive as Strings, so callers parse numbers before
 * comparing.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class UploadVideoLimitBean(
    //单位M
    @SerializedName("size")
    val size: String,
    //单位秒
    @SerializedName("time_long")
    val timeLong: String,
    //0 视频  1 图片
    @SerializedName("type")
    val type: String
)
