/*
 * Carries one record decoded by Gson from JSON, with @SerializedName tying each camelCase property
 * to its wire key. Fields such as status, ystatus, sex and pay_num arrive as plain Strings, and
 * nothing here interprets them.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equality, hashCode and copy span all seventeen properties, so two records
 * that differ only in remark or itime are unequal.
 */
data class ListQueueUpBean(
        @SerializedName("card_id") val cardId : String,
        @SerializedName("card_name") val cardName : String,
        @SerializedName("cgl_id") val cglId : String,
        @SerializedName("headimg") val headimg : String,
        @SerializedName("id") val id : String,
        @SerializedName("itime") val itime : String,
        @SerializedName("pay_num") val payNum : String,
        @SerializedName("realname") val realname : String,
        @SerializedName("remark") val remark : String,
        @SerializedName("sdate") val sdate : String,
        @SerializedName("sex") val sex : String,
        @SerializedName("status") val status : String,
        @SerializedName("stime") val stime : String,
        @SerializedName("user_id") val userId : String,
        @SerializedName("user_ven_id") val userVenId : String,
        @SerializedName("ven_id") val venId : String,
        @SerializedName("ystatus") val ystatus : String
)
