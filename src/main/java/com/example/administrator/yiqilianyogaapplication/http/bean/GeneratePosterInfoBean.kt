/*
 * Top level of the poster data: a nested layout config plus the kongbai and qrcode strings, filled
 * by Gson.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class GeneratePosterInfoBean(
    @SerializedName(value = "config")   val config:GeneratePosterConfigBean,
    @SerializedName(value = "kongbai")   val kongbai:String ,
    @SerializedName(value = "qrcode")   val qrcode:String
)
