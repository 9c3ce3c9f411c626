/*
 * Holds a fee-setting row that Gson fills from JSON. Every parameter has a default, so a
 * no-argument constructor exists and missing keys stay empty strings. The editor flag starts
 * false, and the var properties can be changed after parsing.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class CourseFeeSettingBean(
        @SerializedName("admin_id")
        var adminId: String = "",
        @SerializedName("avatarurl")
        var avatarurl: String = "",
        @SerializedName("fee_id")
        val feeId: String = "",
        @SerializedName("headimg")
        val headimg: String = "",
        @SerializedName("moblie")
        val moblie: String = "",
        @SerializedName("realname")
        var realname: String = "",

        @SerializedName("sex")

        var sex: String = "",
        @SerializedName("smoney")
        var smoney: String = "",
        var editor: Boolean = false
)
