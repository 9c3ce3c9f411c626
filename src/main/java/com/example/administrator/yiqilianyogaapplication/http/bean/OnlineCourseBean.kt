/*
 * Carries one record decoded from a JSON object by Gson, each @SerializedName tying a JSON key
 * such as card_number or ven_id to a camelCase or same-named Kotlin property.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * All twenty fields, money, itime and stime included, are non-null Strings, so callers handle any
 * numeric or date parsing; equals, hashCode and copy span every field.
 */
data class OnlineCourseBean(
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("cash_order")
    val cashOrder: String,
    @SerializedName("consume_id")
    val consumeId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("itime")
    val itime: String,
    @SerializedName("money")
    val money: String,
    @SerializedName("orderid")
    val orderid: String,
    @SerializedName("otype")
    val otype: String,
    @SerializedName("payment")
    val payment: String,
    @SerializedName("payname")
    val payname: String,
    @SerializedName("pic")
    val pic: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("stime")
    val stime: String,
    @SerializedName("txcash")
    val txcash: String,
    @SerializedName("uid")
    val uid: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("ven_id")
    val venId: String,
    @SerializedName("video_id")
    val videoId: String,
    @SerializedName("vname")
    val vname: String
)
