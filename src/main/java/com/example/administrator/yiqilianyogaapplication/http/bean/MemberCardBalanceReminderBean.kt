/*
 * Holds one member card entry from a card balance reminder response, filled by Gson, which matches
 * each JSON key to a property through @SerializedName, so card_name, card_number, card_type,
 * valid_till, user_id and ven_id become camel-case properties.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Balance and validTill stay as the raw JSON strings, so any numeric comparison or expiry check
 * must parse them first; data class equality compares all seventeen fields.
 */
data class MemberCardBalanceReminderBean(
    @SerializedName("avatarurl")
    val avatarurl: String,
    @SerializedName("balance")
    val balance: String,
    @SerializedName("card_name")
    val cardName: String,
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("headimg")
    val headimg: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("itime")
    val itime: String,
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
    @SerializedName("valid_till")
    val validTill: String,
    @SerializedName("ven_id")
    val venId: String
)
