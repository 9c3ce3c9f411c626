/*
 * Gson model holding the two QR code strings read from the qrcode and xcxqrcode keys.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class AboutCourseSettingBean(
    //二维码
    @SerializedName("qrcode")
    val qrcode: String,
    //小程序二维码
    @SerializedName("xcxqrcode")
    val xcxqrcode: String
)
