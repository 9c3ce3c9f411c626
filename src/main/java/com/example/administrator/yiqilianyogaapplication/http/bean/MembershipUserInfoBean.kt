package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A member's (or visitor's) own data as the detail and edit screens show it.
 */
@Parcelize
data class MembershipUserInfoBean(
    @SerializedName("user_id") val userId: String,
    @SerializedName("realname") val realname: String,
    @SerializedName("sex") val sex: String,
    @SerializedName("moblie") val moblie: String,
    @SerializedName("real_mobile") val realMobile: String,
    @SerializedName("birthday") val birthday: String,
    @SerializedName("height") val height: String,
    @SerializedName("headimg") val headimg: String,
    @SerializedName("credit") val credit: String,
    @SerializedName("jointime") val jointime: String,
    @SerializedName("consoler") val consoler: String,
    @SerializedName("user_consoler") val userConsoler: String,
    @SerializedName("chanel") val chanel: String,
    @SerializedName("chanel_name") val chanelName: String,
    @SerializedName("isexp") val isexp: String,
    @SerializedName("notice") val notice: String,
) : Parcelable
