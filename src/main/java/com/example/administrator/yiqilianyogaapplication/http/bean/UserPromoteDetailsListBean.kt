/*
 * Gson builds one of these for each element of the list array in UserPromoteDetailsBean, mapping
 * every JSON key to a string.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Money is a String, so callers must parse it before any arithmetic.
 */
data class UserPromoteDetailsListBean(
    //头像
    @SerializedName("avatarurl")
    val avatarurl: String,
    @SerializedName("headimg")
    val headimg: String,
    @SerializedName("id")
    val id: String,
    //金额
    @SerializedName("money")
    val money: String,
    @SerializedName("realname")
    val realname: String,
    @SerializedName("urtype")
    val urtype: String,
    @SerializedName("code")
    val code: String
)
