/*
 * Gson maps one JSON record onto these String fields, with user_id landing in userId; num and
 * newcredit stay text, so they must be parsed before any arithmetic.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class IntegralRecordBean(
    @SerializedName("addtime")
    val addtime: String,
    @SerializedName("newcredit")
    val newcredit: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("num")
    val num: String,
    @SerializedName("user_id")
    val userId: String
)
