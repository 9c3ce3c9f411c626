/*
 * Maps one JSON record into fourteen String properties for Gson. Each @SerializedName gives the
 * exact JSON key, so a Kotlin property can be renamed freely but the key must keep the spelling
 * shown.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * JSON keys are case-sensitive, so the capital E in Ercode must stay. Values that look numeric,
 * such as num, are still Strings, so callers must parse them before doing any arithmetic.
 */
data class SmsSendRecordListBean(
        @SerializedName("code_name")
        val codeName: String,
        @SerializedName("Ercode")
        val ercode: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("mcode")
        val mcode: String,
        @SerializedName("msg")
        val msg: String,
        @SerializedName("num")
        val num: String,
        @SerializedName("phone")
        val phone: String,
        @SerializedName("pid")
        val pid: String,
        @SerializedName("rts")
        val rts: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("stime")
        val stime: String,
        @SerializedName("taskid")
        val taskid: String,
        @SerializedName("username")
        val username: String,
        @SerializedName("ven_id")
        val venId: String
)
