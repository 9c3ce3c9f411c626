/*
 * Gson parses a wrapper whose list holds SmsSendRecordListBean items, with total kept as a String.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class SmsSendRecordBean(
    @SerializedName("list")
    val list: List<SmsSendRecordListBean>,
    @SerializedName("total")
    val total: String
)
