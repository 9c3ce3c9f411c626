/*
 * Holds one record that Gson builds from JSON, with each snake_case key mapped through
 * @SerializedName to a read-only camelCase property. A Kotlin property can be renamed freely, but
 * its annotation string must keep matching the JSON key exactly, or Gson will silently skip that
 * field. No logic lives here: the values are read as they arrive and passed on.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is a String, so Gson's string adapter reads JSON numbers and booleans as text; an
 * amount of 100.5 arrives as "100.5" and must be parsed before any arithmetic. With no no-arg
 * constructor, Gson creates instances without running this one, so a key missing from the JSON
 * leaves its property null despite the non-null type. As a data class, equals, hashCode and copy
 * cover every property.
 */
data class TodaySellCardBean(
    @SerializedName("address")
    val address: String,
    @SerializedName("admin_id")
    val adminId: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("balance")
    val balance: String,
    @SerializedName("balance0")
    val balance0: String,
    @SerializedName("card_class")
    val cardClass: String,
    @SerializedName("card_id")
    val cardId: String,
    @SerializedName("card_name")
    val cardName: String,
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("cardimg_url")
    val cardimgUrl: String,
    @SerializedName("cashordid")
    val cashordid: String,
    @SerializedName("cashtime")
    val cashtime: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("credit")
    val credit: String,
    @SerializedName("discount")
    val discount: String,
    @SerializedName("faka")
    val faka: String,
    @SerializedName("hairpin_time")
    val hairpinTime: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("invest_id")
    val investId: String,
    @SerializedName("isuni")
    val isuni: String,
    @SerializedName("itime")
    val itime: String,
    @SerializedName("linshibal")
    val linshibal: String,
    @SerializedName("mkid")
    val mkid: String,
    @SerializedName("mktype")
    val mktype: String,
    @SerializedName("open_opt")
    val openOpt: String,
    @SerializedName("opencard_time")
    val opencardTime: String,
    @SerializedName("ordtype")
    val ordtype: String,
    @SerializedName("payment")
    val payment: String,
    @SerializedName("reduced_price")
    val reducedPrice: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("stime")
    val stime: String,
    @SerializedName("stype")
    val stype: String,
    @SerializedName("txcash")
    val txcash: String,
    @SerializedName("type_id")
    val typeId: String,
    @SerializedName("urealname")
    val urealname: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("valid_till")
    val validTill: String,
    @SerializedName("venue_id")
    val venueId: String,
    @SerializedName("voucher_id")
    val voucherId: String,
    @SerializedName("wxordid")
    val wxordid: String,
    @SerializedName("zf_id")
    val zfId: String
)
