/*
 * Carries one private-course entry parsed from JSON, with coach, date and booking counts kept as
 * strings, plus a mutable patchAppointment flag.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FreeAppointmentPrivateCourseBean(
    @SerializedName("avatarurl")
    val avatarurl: String,
    @SerializedName("coach_id")
    val coachId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("realname")
    val realname: String,
    @SerializedName("sYuyue_num")
    val sYuyueNum: String,
    @SerializedName("sdate")
    val sdate: String,
    @SerializedName("sex")
    val sex: String,
    @SerializedName("sign_num")
    val signNum: String,
    @SerializedName("week")
    val week: String,
    var patchAppointment:Boolean
):Parcelable
