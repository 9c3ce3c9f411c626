package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * description：约课违约金Data
 */

data class BreakAppointmentPenaltyBean(
    @SerializedName("card_name")
    val cardName: String,
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("cid")
    val cid: String,
    @SerializedName("etime")
    val etime: Int,
    @SerializedName("moblie")
    val moblie: String,
    @SerializedName("realname")
    val realname: String,
    @SerializedName("valid_till")
    val validTill: String
)
