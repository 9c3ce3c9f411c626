/*
 * Holds one return-visit record that Gson reads from JSON, with each SerializedName mapping a
 * snake_case key such as admin_id or ven_id onto a camelCase property.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String, including the ids and itime.
 */
data class ReturnVisitRecordBean(
    @SerializedName("admin_id")
    val adminId: String,
    @SerializedName("avatarurl")
    val avatarurl: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("itime")
    val itime: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("realname")
    val realname: String,
    @SerializedName("sex")
    val sex: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("ven_id")
    val venId: String
)
