/*
 * Holds the detail of one coupon record, with Gson mapping fifteen JSON keys into String
 * properties.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class DouyinCouponRecordDetailBean(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("balance0")
    val balance0: String,
    @SerializedName("card_id")
    val cardId: String,
    @SerializedName("card_name")
    val cardName: String,
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("cardtype_amount")
    val cardtypeAmount: String,
    @SerializedName("opmoblie")
    val opmoblie: String,
    @SerializedName("oprealname")
    val oprealname: String,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("sku_id")
    val skuId: String,
    @SerializedName("sku_name")
    val skuName: String,
    @SerializedName("stime")
    val stime: String,
    @SerializedName("usermoblie")
    val usermoblie: String,
    @SerializedName("username")
    val username: String
)
