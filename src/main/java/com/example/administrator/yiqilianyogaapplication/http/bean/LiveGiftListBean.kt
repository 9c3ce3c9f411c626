/*
 * Maps one entry of a live session's gift list, binding each JSON key to a String property through
 * SerializedName.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * num and money stay Strings as received, so any totals need explicit parsing first.
 */
data class LiveGiftListBean(
        @SerializedName("gift_id")
        val giftId: String,
        @SerializedName("headimg")
        val headimg: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("live_id")
        val liveId: String,
        @SerializedName("money")
        val money: String,
        @SerializedName("num")
        val num: String,
        @SerializedName("orderid")
        val orderid: String,
        @SerializedName("realname")
        val realname: String,
        @SerializedName("stime")
        val stime: String,
        @SerializedName("user_id")
        val userId: String
)
