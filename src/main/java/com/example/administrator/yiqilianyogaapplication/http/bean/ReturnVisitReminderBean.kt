/*
 * Holds one JSON record decoded by Gson, with every field carried as a String. The @SerializedName
 * keys, not the Kotlin property names, drive the mapping. A property can therefore be renamed
 * freely, but changing an annotation string stops that field from being filled.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson builds instances without calling this constructor, so a key absent from the JSON leaves its
 * property null at runtime despite the non-null String type. Numeric-looking values such as id,
 * height, hits and sort stay as text, so callers must parse them before comparing or computing. As
 * a data class, equals and hashCode cover all the properties, so two records that differ only in
 * update_time are unequal.
 */
data class ReturnVisitReminderBean(
    @SerializedName("address")
    val address: String,
    @SerializedName("admin_id")
    val adminId: String,
    @SerializedName("avatarurl")
    val avatarurl: String,
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("card_id")
    val cardId: String,
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("county")
    val county: String,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("headimg")
    val headimg: String,
    @SerializedName("height")
    val height: String,
    @SerializedName("hits")
    val hits: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("invite_id")
    val inviteId: String,
    @SerializedName("istk")
    val istk: String,
    @SerializedName("jointime")
    val jointime: String,
    @SerializedName("moblie")
    val moblie: String,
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
    @SerializedName("sex")
    val sex: String,
    @SerializedName("sort")
    val sort: String,
    @SerializedName("tbirthday")
    val tbirthday: String,
    @SerializedName("tjointime")
    val tjointime: String,
    @SerializedName("uc_realname")
    val ucRealname: String,
    @SerializedName("unionid")
    val unionid: String,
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
