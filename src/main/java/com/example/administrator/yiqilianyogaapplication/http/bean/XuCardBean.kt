/*
 * Gson-mapped pair of String fields, each bound to its exact JSON key, case included.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class XuCardBean(
    @SerializedName("YouXiaoQi")
    val youXiaoQi: String,
    @SerializedName("yuE")
    val yuE: String
)
