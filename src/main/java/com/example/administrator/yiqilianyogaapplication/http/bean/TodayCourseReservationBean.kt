/*
 * Holds one record decoded from JSON by Gson, with each property bound to its JSON key through
 * @SerializedName so the Kotlin names can differ from the wire names. Every field is kept as a
 * String, including ones that look numeric or like times and dates, so any parsing or arithmetic
 * is left to the code that reads the record. Being a data class, it compares by value and can be
 * copied with single fields changed.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Only sex has a default: Kotlin code that builds the record and omits it gets "1", while every
 * other argument must be passed. What Gson stores for a key missing from the JSON rests on Gson's
 * own construction path, not on this default.
 */
data class TodayCourseReservationBean(
    @SerializedName("auto_relase_time")
    val autoRelaseTime: String,
    @SerializedName("avatarurl")
    val avatarurl: String,
    @SerializedName("coach_id")
    val coachId: String,
    @SerializedName("coach_name")
    val coachName: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("course_id")
    val courseId: String,
    @SerializedName("course_img")
    val courseImg: String,
    @SerializedName("course_name")
    val courseName: String,
    @SerializedName("course_type")
    val courseType: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("etime")
    val etime: String,
    @SerializedName("flag")
    val flag: String,
    @SerializedName("galleryful")
    val galleryful: String,
    @SerializedName("hard")
    val hard: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("intime")
    val intime: String,
    @SerializedName("kebiao_type")
    val kebiaoType: String,
    @SerializedName("min_user")
    val minUser: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("optype")
    val optype: String,
    @SerializedName("paidui")
    val paidui: String,
    @SerializedName("queue_flag")
    val queueFlag: String,
    @SerializedName("qx_time")
    val qxTime: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("room_id")
    val roomId: String,
    @SerializedName("roomname")
    val roomname: String,
    @SerializedName("roomswitch")
    val roomswitch: String,
    @SerializedName("sdate")
    val sdate: String,
    @SerializedName("sign_num")
    val signNum: String,
    @SerializedName("smoney")
    val smoney: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("stime")
    val stime: String,
    @SerializedName("tuan_type")
    val tuanType: String,
    @SerializedName("user_num")
    val userNum: String,
    @SerializedName("venue_id")
    val venueId: String,
    @SerializedName("week")
    val week: String,
    @SerializedName("sex")
    val sex: String = "1",
)
