/*
 * Both counts arrive from the JSON as strings through Gson, so nothing here parses or checks them
 * as numbers.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class BusinessStatisticListUserCardCountBean(
    @SerializedName("hk_num")
    val hkNum: String,
    @SerializedName("user_num")
    val userNum: String
)
