/*
 * Gson target for a two-key JSON object, each key read into a String.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class DistributionPageMenuBean(
    @SerializedName("TUIGUANGMINGXI")
    val tUIGUANGMINGXI: String,
    @SerializedName("YONGJINJIESUAN")
    val yONGJINJIESUAN: String
)
