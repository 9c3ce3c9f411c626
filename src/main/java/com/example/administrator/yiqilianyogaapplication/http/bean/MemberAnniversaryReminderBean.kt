/*
 * Holds one member record decoded by Gson, where each SerializedName annotation maps a JSON key to
 * a property and turns snake_case keys such as create_time, user_id and ven_id into camelCase
 * names.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Apart from those camelCase renames, property names match their keys, and every value, including
 * ids and times, stays the raw string that was sent.
 */
data class MemberAnniversaryReminderBean(
    @SerializedName("avatarurl")
    val avatarurl: String,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("headimg")
    val headimg: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("itime")
    val itime: String,
    @SerializedName("jointime")
    val jointime: String,
    @SerializedName("moblie")
    val moblie: String,
    @SerializedName("realname")
    val realname: String,
    @SerializedName("sex")
    val sex: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("stype")
    val stype: String,
    @SerializedName("urole")
    val urole: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("userinfo")
    val userinfo: String,
    @SerializedName("ven_id")
    val venId: String
)
