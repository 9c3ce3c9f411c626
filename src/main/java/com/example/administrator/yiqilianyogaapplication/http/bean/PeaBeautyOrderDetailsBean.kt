/*
 * Holds one order-detail record decoded from JSON by Gson, where each property takes the value of
 * the JSON key named in its SerializedName annotation rather than its Kotlin name. Every value is
 * kept as text, including prices, amounts, commission and times, so any arithmetic, comparison or
 * date handling falls to the code that reads them.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode, toString and copy cover every property, and componentN
 * follows declaration order. Gson builds the object by reflection without calling this
 * constructor, so a key missing from the JSON leaves its property null at runtime despite the
 * non-null String type.
 */
data class PeaBeautyOrderDetailsBean(
    @SerializedName("admin_id1")
    val adminId1: String,
    @SerializedName("admin_id2")
    val adminId2: String,
    @SerializedName("admin_name")
    val adminName: String,
    @SerializedName("admin_phone")
    val adminPhone: String,
    @SerializedName("card_amount")
    val cardAmount: String,
    @SerializedName("card_class")
    val cardClass: String,
    @SerializedName("card_expiry")
    val cardExpiry: String,
    @SerializedName("card_name")
    val cardName: String,
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("cardimg_url")
    val cardimgUrl: String,
    @SerializedName("commission")
    val commission: String,
    @SerializedName("credit")
    val credit: String,
    @SerializedName("excardid")
    val excardid: String,
    @SerializedName("excode")
    val excode: String,
    @SerializedName("exstat")
    val exstat: String,
    @SerializedName("exvenid")
    val exvenid: String,
    @SerializedName("ginfo")
    val ginfo: String,
    @SerializedName("goodsid")
    val goodsid: String,
    @SerializedName("hexiaotime")
    val hexiaotime: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_day")
    val isDay: String,
    @SerializedName("is_hide")
    val isHide: String,
    @SerializedName("is_send")
    val isSend: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("orderid")
    val orderid: String,
    @SerializedName("orderno")
    val orderno: String,
    @SerializedName("ordtime")
    val ordtime: String,
    @SerializedName("paytime")
    val paytime: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("qxtime")
    val qxtime: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("stat")
    val stat: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("uid")
    val uid: String,
    @SerializedName("wxmoney")
    val wxmoney: String,
    @SerializedName("wxorderno")
    val wxorderno: String
)
