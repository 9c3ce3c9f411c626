/*
 * Maps member_num to memberNum; every parameter has a default, so Gson keeps "0" when the key is
 * absent.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class NewMemberBean(
    @SerializedName("member_num")
    val memberNum: String = "0"
)
