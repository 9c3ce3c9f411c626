/*
 * Holds one venue record parsed from JSON by Gson, with one immutable property per key. Every
 * value arrives as a String, including ids, flags, coordinates and the holiday fields, so callers
 * must convert and check numbers or flags themselves. Nothing here parses or validates data; the
 * annotations alone drive the mapping.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each key exactly and case-sensitively, so "Qrcodeaddress", "descrption" and
 * "moblie" must stay as written even if the Kotlin names change. This class has no no-argument
 * constructor, so Gson fills fields without calling this constructor. A key missing from the JSON
 * therefore leaves null in a property typed as non-null String. The generated equals, hashCode and
 * copy cover all the fields.
 */
data class VenueInfoBean(
    @SerializedName("address")
    val address: String,
    @SerializedName("admin_id")
    val adminId: String,
    @SerializedName("brandname")
    val brandname: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("cname")
    val cname: String,
    @SerializedName("contacts")
    val contacts: String,
    @SerializedName("contacts_tel")
    val contactsTel: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("coordinate")
    val coordinate: String,
    @SerializedName("county")
    val county: String,
    @SerializedName("descrption")
    val descrption: String,
    @SerializedName("fy_mchnt_cd")
    val fyMchntCd: String,
    @SerializedName("headquarters")
    val headquarters: String,
    @SerializedName("holiday_days")
    val holidayDays: String,
    @SerializedName("holiday_etime")
    val holidayEtime: String,
    @SerializedName("holiday_exp")
    val holidayExp: String,
    @SerializedName("holiday_reason")
    val holidayReason: String,
    @SerializedName("holiday_stime")
    val holidayStime: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("inuse")
    val inuse: String,
    @SerializedName("invest_id")
    val investId: String,
    @SerializedName("is_shop")
    val isShop: String,
    @SerializedName("is_shop_window")
    val isShopWindow: String,
    @SerializedName("logoimg")
    val logoimg: String,
    @SerializedName("moblie")
    val moblie: String,
    @SerializedName("pname")
    val pname: String,
    @SerializedName("province")
    val province: String,
    @SerializedName("Qrcodeaddress")
    val qrcodeaddress: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("sort")
    val sort: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("tname")
    val tname: String,
    @SerializedName("toppic")
    val toppic: String,
    @SerializedName("usedb")
    val usedb: String,
    @SerializedName("venuename")
    val venuename: String,
    @SerializedName("xcx_qrcode")
    val xcxQrcode: String
)
