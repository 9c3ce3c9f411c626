/*
 * Gson builds one entry of a list response from JSON, matching each key named in @SerializedName
 * to a string property.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Properties hold raw text, so money needs parsing before any arithmetic.
 */
data class BrokerageListBean(
    @SerializedName("admin_id")
    val adminId: String,
    @SerializedName("avatarurl")
    val avatarurl: String,
    @SerializedName("headimg")
    val headimg: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("money")
    val money: String,
    @SerializedName("realname")
    val realname: String,
    @SerializedName("urtype")
    val urtype: String
)
