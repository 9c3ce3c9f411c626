/*
 * Holds four string values that Gson fills from the JSON keys kaiKaShiJian, YouXiaoQi, kaHao and
 * yuE.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class EditcontentBean (
    @SerializedName("kaiKaShiJian")
    val kaiKaShiJian: String,
    @SerializedName("YouXiaoQi")
    val youXiaoQi: String,
    @SerializedName("kaHao")
    val kaHao: String,
    @SerializedName("yuE")
    val yuE: String
)
