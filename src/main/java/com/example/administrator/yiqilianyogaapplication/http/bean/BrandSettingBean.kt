package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * description：品牌设置Data
 */
data class BrandSettingBean(
    @SerializedName("admin_id")
    val adminId: String,
    @SerializedName("biglong")
    val biglong: String,
    @SerializedName("bname")
    val bname: String,
    @SerializedName("etime")
    val etime: String,
    @SerializedName("fy_mchnt_cd")
    val fyMchntCd: String,
    @SerializedName("fy_status")
    val fyStatus: String,
    @SerializedName("is_coach")
    val isCoach: String,
    @SerializedName("is_long")
    val isLong: String,
    @SerializedName("is_merchant")
    val isMerchant: String,
    @SerializedName("is_tongka")
    val isTongka: String,
    @SerializedName("jhtime")
    val jhtime: String,
    @SerializedName("kefu")
    val kefu: String,
    @SerializedName("lastpay")
    val lastpay: String,
    @SerializedName("license")
    val license: String,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("profitsharing")
    val profitsharing: String,
    @SerializedName("shangcheng")
    val shangcheng: String,
    @SerializedName("shouquan")
    val shouquan: String,
    @SerializedName("sncode")
    val sncode: String,
    @SerializedName("sourc")
    val sourc: String,
    @SerializedName("stime")
    val stime: String,
    @SerializedName("venue_num")
    val venueNum: String,
    @SerializedName("wonder_beauty")
    val wonderBeauty: String
)
