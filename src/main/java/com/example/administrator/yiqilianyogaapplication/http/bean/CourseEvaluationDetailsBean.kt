/*
 * Holds one course evaluation record decoded from JSON by Gson, covering the class session, its
 * coach, venue, the member and timing and status values. Each property is bound to an exact JSON
 * key through SerializedName, so renaming a Kotlin property leaves the mapping unchanged, while
 * changing an annotation string changes which key is read.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Every value is typed as String, including counts, times and money, so callers convert them
 * themselves. Near-duplicate keys such as coach_name and coachname, course_name and coursename, or
 * ven_id and venue_id are separate properties, and each is filled only from its own key. As a data
 * class, equality compares all these fields.
 */
data class CourseEvaluationDetailsBean(

    @SerializedName("auto_relase_time")
    val autoRelaseTime: String,
    @SerializedName("avatarurl")
    val avatarurl: String,
    @SerializedName("coach_id")
    val coachId: String,
    @SerializedName("coach_name")
    val coachName: String,
    @SerializedName("coachname")
    val coachname: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("course_id")
    val courseId: String,
    @SerializedName("course_img")
    val courseImg: String,
    @SerializedName("course_info_id")
    val courseInfoId: String,
    @SerializedName("course_name")
    val courseName: String,
    @SerializedName("course_type")
    val courseType: String,
    @SerializedName("coursename")
    val coursename: String,
    @SerializedName("cul_id")
    val culId: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("etime")
    val etime: String,
    @SerializedName("galleryful")
    val galleryful: String,
    @SerializedName("grade")
    val grade: String,
    @SerializedName("headimg")
    val headimg: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("intime")
    val intime: String,
    @SerializedName("itime")
    val itime: String,
    @SerializedName("min_user")
    val minUser: String,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("optype")
    val optype: String,
    @SerializedName("qx_time")
    val qxTime: String,
    @SerializedName("realname")
    val realname: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("room_id")
    val roomId: String,
    @SerializedName("sdate")
    val sdate: String,
    @SerializedName("sex")
    val sex: String,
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
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("user_num")
    val userNum: String,
    @SerializedName("ven_id")
    val venId: String,
    @SerializedName("venue_id")
    val venueId: String
)
