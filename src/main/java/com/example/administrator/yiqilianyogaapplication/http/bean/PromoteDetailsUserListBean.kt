/*
 * Holds one entry of a promotion-details user list as Gson reads it from JSON. Each
 * @SerializedName annotation ties a snake_case or lowercase JSON key to a camelCase property, so
 * renaming a property leaves the mapping intact but changing an annotation string breaks it. The
 * class has no methods of its own; it only carries data.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is a String, so amounts, money values and the time fields stay as raw text and
 * any caller must convert them. Equality, hashCode and copy cover all 31 constructor properties.
 */
data class PromoteDetailsUserListBean(
    @SerializedName("address")
    val address: String,
    @SerializedName("admin_id")
    val adminId: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("buyname")
    val buyname: String,
    @SerializedName("card_id")
    val cardId: String,
    @SerializedName("card_name")
    val cardName: String,
    @SerializedName("cashordid")
    val cashordid: String,
    @SerializedName("cashtime")
    val cashtime: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("credit")
    val credit: String,
    @SerializedName("faka")
    val faka: String,
    @SerializedName("ftype")
    val ftype: String,
    @SerializedName("headimg")
    val headimg: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("itime")
    val itime: String,
    @SerializedName("mkid")
    val mkid: String,
    @SerializedName("mktype")
    val mktype: String,
    @SerializedName("money")
    val money: String,
    @SerializedName("ordtype")
    val ordtype: String,
    @SerializedName("payment")
    val payment: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("stime")
    val stime: String,
    @SerializedName("stype")
    val stype: String,
    @SerializedName("tcmoney")
    val tcmoney: String,
    @SerializedName("txcash")
    val txcash: String,
    @SerializedName("urole")
    val urole: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("venue_id")
    val venueId: String,
    @SerializedName("voucher_id")
    val voucherId: String,
    @SerializedName("wxordid")
    val wxordid: String,
    @SerializedName("zf_id")
    val zfId: String
)
