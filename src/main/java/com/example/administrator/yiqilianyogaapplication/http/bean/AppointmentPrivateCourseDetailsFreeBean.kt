/*
 * Holds one private-course appointment record decoded from JSON by Gson, which matches each
 * property to the key in its SerializedName annotation instead of the Kotlin name.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is read-only and every one is a String except duration, an Int, so a JSON key
 * like card_id lands in cardId as text.
 */
data class AppointmentPrivateCourseDetailsFreeBean(
    @SerializedName("Astatus")
    val astatus: String,
    @SerializedName("balance")
    val balance: String,
    @SerializedName("card_id")
    val cardId: String,
    @SerializedName("card_name")
    val cardName: String,
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("course_name")
    val courseName: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("headimg")
    val headimg: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("qxremark")
    val qxremark: String,
    @SerializedName("realname")
    val realname: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("sex")
    val sex: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("stime")
    val stime: String,
    @SerializedName("type_id")
    val typeId: String,
    @SerializedName("urole")
    val urole: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("valid_till")
    val validTill: String,
    @SerializedName("ystatus")
    val ystatus: String
)
