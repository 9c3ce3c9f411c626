/*
 * Holds one record of a commission list as Gson reads it from JSON, one property per key. Each
 * @SerializedName names the exact JSON key, so a Kotlin property can be renamed without changing
 * parsing, while changing an annotation's text changes which key is read. Every value is kept as a
 * String, and callers parse amounts, times and ids themselves.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * All 49 properties are non-null Strings with no defaults, so building one by hand needs every
 * value supplied. Gson's String adapter also accepts JSON numbers and booleans here, so "amount":
 * 12.5 arrives as "12.5". Being a data class, equals, hashCode and copy compare or copy every
 * field, and two records with the same id but one differing field are not equal.
 */
data class MineCommissionListBean(
    @SerializedName("address")
    val address: String,
    @SerializedName("admin_id")
    val adminId: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("avatarurl")
    val avatarurl: String,
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("buyname")
    val buyname: String,
    @SerializedName("card_id")
    val cardId: String,
    @SerializedName("card_name")
    val cardName: String,
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("corderid")
    val corderid: String,
    @SerializedName("county")
    val county: String,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("ftype")
    val ftype: String,
    @SerializedName("headimg")
    val headimg: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("invite_id")
    val inviteId: String,
    @SerializedName("itime")
    val itime: String,
    @SerializedName("jointime")
    val jointime: String,
    @SerializedName("moblie")
    val moblie: String,
    @SerializedName("money")
    val money: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("notice")
    val notice: String,
    @SerializedName("occupation")
    val occupation: String,
    @SerializedName("openid")
    val openid: String,
    @SerializedName("province")
    val province: String,
    @SerializedName("realname")
    val realname: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("sale_id")
    val saleId: String,
    @SerializedName("sale_type")
    val saleType: String,
    @SerializedName("sex")
    val sex: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("stime")
    val stime: String,
    @SerializedName("tbirthday")
    val tbirthday: String,
    @SerializedName("tjointime")
    val tjointime: String,
    @SerializedName("uid")
    val uid: String,
    @SerializedName("update_time")
    val updateTime: String,
    @SerializedName("urole")
    val urole: String,
    @SerializedName("urole2")
    val urole2: String,
    @SerializedName("urtype")
    val urtype: String,
    @SerializedName("urtype2")
    val urtype2: String,
    @SerializedName("urtype3")
    val urtype3: String,
    @SerializedName("user_consoler")
    val userConsoler: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("ustat")
    val ustat: String,
    @SerializedName("ven_id")
    val venId: String,
    @SerializedName("visittime")
    val visittime: String,
    @SerializedName("wxaddtime")
    val wxaddtime: String
)
