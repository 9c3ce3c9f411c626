/*
 * Holds one order record from the server's JSON, read by Gson, which maps each snake_case key to a
 * Kotlin property through its SerializedName annotation.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field, even money and the time values, is kept as a String, so callers must parse numbers
 * themselves. Renaming a property is harmless, but changing an annotation string changes which
 * JSON key fills it.
 */
data class LiveCourseOrderListCardBean(
    @SerializedName("avatarurl")
    val avatarurl: String,
    @SerializedName("card_name")
    val cardName: String,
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
    @SerializedName("sex")
    val sex: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("stime")
    val stime: String,
    @SerializedName("txcash")
    val txcash: String,
    @SerializedName("uid")
    val uid: String,
    @SerializedName("urole")
    val urole: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("ven_id")
    val venId: String,
    @SerializedName("video_id")
    val videoId: String,
    @SerializedName("ystatus")
    val ystatus: String,
    @SerializedName("piont")
    val piont: String
)
