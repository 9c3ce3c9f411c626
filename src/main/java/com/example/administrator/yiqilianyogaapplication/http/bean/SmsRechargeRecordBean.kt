/*
 * Gson builds this data class from one JSON object, mapping keys such as ven_id and zf_id to
 * camelCase properties through @SerializedName.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Fields such as price stay Strings, so any sum or comparison must parse them first.
 */
data class SmsRechargeRecordBean(
    @SerializedName("id")
    val id: String,
    @SerializedName("itime")
    val itime: String,
    @SerializedName("mnun")
    val mnun: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("stime")
    val stime: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("ven_id")
    val venId: String,
    @SerializedName("wxordid")
    val wxordid: String,
    @SerializedName("zf_id")
    val zfId: String
)
