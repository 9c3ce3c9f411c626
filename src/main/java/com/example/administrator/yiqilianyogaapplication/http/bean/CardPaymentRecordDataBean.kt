/*
 * Carries summary figures for card payments, with amounts split by channel keys such as douyin,
 * online and offline, plus an overall total and a member count.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Every amount and count arrives as a String, so callers must parse values before any arithmetic
 * or comparison.
 */
data class CardPaymentRecordDataBean(
        @SerializedName("douyin_money")
        val douyinMoney: String,
        @SerializedName("douyin_total")
        val douyinTotal: String,
        @SerializedName("member_num")
        val memberNum: String,
        @SerializedName("offline_total")
        val offlineTotal: String,
        @SerializedName("online_total")
        val onlineTotal: String,
        @SerializedName("totalmoney")
        val totalmoney: String,
        @SerializedName("xianshang_money")
        val xianshangMoney: String,
        @SerializedName("xianxia_money")
        val xianxiaMoney: String
)
