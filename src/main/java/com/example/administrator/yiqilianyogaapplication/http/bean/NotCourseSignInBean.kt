package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Gson skips the constructor; a missing list still gets its
 * emptyList() default. select and choose are plain fields for local state that
 * start false.
 */
data class NotCourseSignInBean(
    @SerializedName("course_id")
    val courseId: String,
    @SerializedName("course_img")
    val courseImg: String,
    @SerializedName("course_name")
    val courseName: String,
    @SerializedName("etime")
    val etime: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("list")
    val list: List<NotCourseSignInUserListBean> = emptyList(),
    @SerializedName("stime")
    val stime: String,
    @SerializedName("tuan_type")
    val tuanType: String,
    @SerializedName("user_num")
    val userNum: String,
    @SerializedName("user_num1")
    val userNum1: String,
    var select: Boolean = false,
    var choose:Boolean = false
)
