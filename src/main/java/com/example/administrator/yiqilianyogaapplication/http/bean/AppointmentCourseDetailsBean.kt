package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by their annotated keys and does not run the Kotlin constructor, because
 * the class has no no-arg constructor. A key missing from the JSON therefore leaves the field null
 * despite its non-null type; userSeat keeps its "" default. flag is the only numeric
 * field; every other value stays a string.
 */
data class AppointmentCourseDetailsBean(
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
    @SerializedName("flag")
    val flag: Int,
    @SerializedName("headimg")
    val headimg: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("qxremark")
    val qxremark: String,
    @SerializedName("realname")
    val realname: String,                                   // 学员姓名
    @SerializedName("remark")
    val remark: String,                                     // 备注
    @SerializedName("sex")
    val sex: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("type_id")
    val typeId: String,
    @SerializedName("urole")
    val urole: String,
    @SerializedName("user_id")
    val userId: String,                                     // 用户id
    @SerializedName("user_seat")
    val userSeat: String = "",                              // 学员座位号
    @SerializedName("valid_till")
    val validTill: String,                                  // 有效期
    @SerializedName("ystatus")
    val ystatus: String
)
