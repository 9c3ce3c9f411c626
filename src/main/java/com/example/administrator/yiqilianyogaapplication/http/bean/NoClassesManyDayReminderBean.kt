/*
 * Carries one record from a Gson response: fifteen string fields, each bound by @SerializedName to
 * its JSON key, with snake_case keys renamed to camelCase properties.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Gson skips the constructor; an absent key leaves that non-null
 * property null at runtime.
 */
data class NoClassesManyDayReminderBean(
    @SerializedName("avatarurl")val avatarurl: String,
    @SerializedName("headimg")val headimg: String,
    @SerializedName("id")val id: String,
    @SerializedName("itime")val itime: String,
    @SerializedName("moblie")val moblie: String,
    @SerializedName("realname")val realname: String,
    @SerializedName("sex")val sex: String,
    @SerializedName("sort")val sort: String,
    @SerializedName("status")val status: String,
    @SerializedName("stype")val stype: String,
    @SerializedName("uc_realname")val ucRealname: String,
    @SerializedName("urole")val urole: String,
    @SerializedName("user_id")val userId: String,
    @SerializedName("userinfo")val userinfo: String,
    @SerializedName("ven_id")val venId: String
)
