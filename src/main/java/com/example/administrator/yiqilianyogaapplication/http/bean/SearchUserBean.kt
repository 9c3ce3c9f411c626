package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A member found by name search; passed back to the screen that asked for a member.
 */
@Parcelize
data class SearchUserBean(
    @SerializedName("user_id") val userId: String,
    @SerializedName("realname") val realname: String,
    @SerializedName("moblie") val moblie: String,
    @SerializedName("sex") val sex: String,
    @SerializedName("birthday") val birthday: String,
    @SerializedName("headimg") val headimg: String,
    @SerializedName("urole") val urole: String,
) : Parcelable
