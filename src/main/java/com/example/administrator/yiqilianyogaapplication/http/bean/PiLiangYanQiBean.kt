/*
 * Wraps the single YouXiaoQi string that Gson reads from JSON.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class PiLiangYanQiBean(
    @SerializedName("YouXiaoQi")
    val youXiaoQi: String
)
