package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

//会员卡到期提醒 数据model
data class MemberCardExpirationReminderBean(
        @SerializedName("avatarurl")
        val avatarurl: String,
        @SerializedName("card_name")
        val cardName: String,
        @SerializedName("card_number")
        val cardNumber: String,
        @SerializedName("card_type")
        val cardType: String,
        @SerializedName("days")
        val days: Int,
        @SerializedName("headimg")
        val headimg: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("itime")
        val itime: String,
        @SerializedName("moblie")
        val moblie: String,
        @SerializedName("realname")
        val realname: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("stype")
        val stype: String,
        @SerializedName("uc_realname")
        val ucRealname: String,
        @SerializedName("uc_sex")
        val ucSex: String,
        @SerializedName("urole")
        val urole: String,
        @SerializedName("user_id")
        val userId: String,
        @SerializedName("valid_till")
        val validTill: String,
        @SerializedName("ven_id")
        val venId: String
)
