/*
 * Holds one row of the list carried by BrokerageSettleDetailsBean. Gson reads each property from
 * the JSON key in its @SerializedName annotation. Renaming a Kotlin property leaves parsing
 * unchanged, but editing an annotation string changes which key is read.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Every value, including amount, money and the id fields, is typed as String, so any numeric
 * handling must convert it where it is used.
 */
data class BrokerageSettleDetailsListBean(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("appid")
    val appid: String,
    @SerializedName("buyname")
    val buyname: String,
    @SerializedName("card_id")
    val cardId: String,
    @SerializedName("card_name")
    val cardName: String,
    @SerializedName("corderid")
    val corderid: String,
    @SerializedName("ftype")
    val ftype: String,
    @SerializedName("headimg")
    val headimg: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("itime")
    val itime: String,
    @SerializedName("money")
    val money: String,
    @SerializedName("notice")
    val notice: String,
    @SerializedName("realname")
    val realname: String,
    @SerializedName("sale_id")
    val saleId: String,
    @SerializedName("sale_type")
    val saleType: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("stime")
    val stime: String,
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("uid")
    val uid: String,
    @SerializedName("urole")
    val urole: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("ven_id")
    val venId: String
)
