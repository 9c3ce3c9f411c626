package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * 登陆后保存信息的管理者
 */
data class LoginVenueBean(
        @SerializedName("address")
        val address: String,
        @SerializedName("avatarurl")
        val avatarurl: String,
        @SerializedName("brand_admin_id")
        val brandAdminId: String,
        @SerializedName("brandlogo")
        val brandlogo: String,
        @SerializedName("brandname")
        val brandname: String,
        @SerializedName("course_alias")
        var courseAlias: MutableList<CourseAliaBean>,
        @SerializedName("course_alias_short")
        var courseAliasShort: MutableList<CourseAliasShortBean>,
        @SerializedName("fuid")
        val fuid: String,
        @SerializedName("fy_mchnt_cd")
        val fyMchntCd: String,
        @SerializedName("istk")
        val istk: String,
        @SerializedName("loginimg")
        val loginimg: String,
        @SerializedName("num")
        val num: String,
        @SerializedName("openid")
        val openid: String,
        @SerializedName("phone")
        val phone: String,
        @SerializedName("rcode")
        val rcode: String,
        @SerializedName("realname")
        val realname: String,
        @SerializedName("role_ids")
        val roleIds: String,
        @SerializedName("roleid")
        val roleid: String,
        @SerializedName("UID")
        val uID: String,
        @SerializedName("ven_id")
        val venId: String,
        @SerializedName("venuename")
        var venuename: String,
        @SerializedName("ycode")
        val ycode: String
)
