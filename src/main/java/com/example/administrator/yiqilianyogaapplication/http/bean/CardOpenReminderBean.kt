/*
 * Holds one card-opening reminder record that Gson parses, pairing member details with card
 * details such as the card id and name, the open time and the validity end. Each JSON key is bound
 * through @SerializedName, so renaming a Kotlin property does not change which key is read.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * All seventeen properties are non-null Strings, ids and times included, but Gson fills them
 * reflectively, so a key missing from the JSON can still leave one null.
 */
data class CardOpenReminderBean(
        @SerializedName("avatarurl")
        val avatarurl: String,
        @SerializedName("card_id")
        val cardId: String,
        @SerializedName("card_name")
        val cardName: String,
        @SerializedName("headimg")
        val headimg: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("itime")
        val itime: String,
        @SerializedName("moblie")
        val moblie: String,
        @SerializedName("opencard_time")
        val opencardTime: String,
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
        @SerializedName("valid_till")
        val validTill: String,
        @SerializedName("ven_id")
        val venId: String
)
