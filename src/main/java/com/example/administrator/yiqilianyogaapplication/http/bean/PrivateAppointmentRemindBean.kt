/*
 * Holds one private appointment reminder entry as Gson maps it from a JSON response, with every
 * field kept as a String and no logic of its own.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class PrivateAppointmentRemindBean(
    @SerializedName("card_id")
    val cardId: String,
    @SerializedName("coach_name")
    val coachName: String,
    @SerializedName("course_name")
    val courseName: String,
    @SerializedName("etime")
    val etime: String,
    @SerializedName("headimg")
    val headimg: String,
    @SerializedName("realname")
    val realname: String,
    @SerializedName("sex")
    val sex: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("stime")
    val stime: String,
    @SerializedName("urole")
    val urole: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("ystatus")
    val ystatus: String,
    @SerializedName("ytime")
    val ytime: String
)
