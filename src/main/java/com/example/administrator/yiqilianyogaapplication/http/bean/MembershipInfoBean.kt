/*
 * Holds one member record parsed from a JSON response with Gson, one property per key. Each
 * `@SerializedName` ties a property to its JSON key, so a property can be renamed in Kotlin
 * without changing the mapping. Almost every value arrives as a String, with `credit` the only
 * Int. The two trailing mutable properties have no annotation, so they are filled in or changed
 * after parsing.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson does not check Kotlin's non-null declarations, so a key missing from the JSON leaves that
 * property null even though its type says it cannot be. Gson reads a JSON number into a String
 * field as its text, so 12 becomes "12". For `credit`, it accepts 5 or "5", but a string such as
 * "abc" fails the whole parse. `pinYin` and `suspensionTag` have no annotation, so Gson looks them
 * up under those exact names. Since they are constructor properties of a data class, changing
 * either one changes `equals` and `hashCode`, which matters for records stored in hash-based
 * collections.
 */
data class MembershipInfoBean(
    @SerializedName("address")
    val address: String,
    @SerializedName("admin_id")
    val adminId: String,
    @SerializedName("avatarurl")
    val avatarurl: String,
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("call_day")
    val callDay: String,
    @SerializedName("card_id")
    val cardId: String,
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("chanel")
    val chanel: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("county")
    val county: String,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("credit")
    val credit: Int,
    @SerializedName("disexpcard")
    val disexpcard: String,
    @SerializedName("gold")
    val gold: String,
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
    @SerializedName("inviter")
    val inviter: String,
    @SerializedName("is_shutup")
    val isShutup: String,
    @SerializedName("isexp")
    val isexp: String,
    @SerializedName("istk")
    val istk: String,
    @SerializedName("jointime")
    val jointime: String,
    @SerializedName("lasttime")
    val lasttime: String,
    @SerializedName("login_time")
    val loginTime: String,
    @SerializedName("lordtime")
    val lordtime: String,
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
    @SerializedName("openid_msg")
    val openidMsg: String,
    @SerializedName("openid_msg_type")
    val openidMsgType: String,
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
    @SerializedName("user_source")
    val userSource: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("ustat")
    val ustat: String,
    @SerializedName("ven_id")
    val venId: String,
    @SerializedName("venue_id")
    val venueId: String,
    @SerializedName("visittime")
    val visittime: String,
    @SerializedName("wxaddtime")
    val wxaddtime: String,
    @SerializedName("ystatus")
    val ystatus: String,
    var pinYin: String,
    var suspensionTag: String,
        )
