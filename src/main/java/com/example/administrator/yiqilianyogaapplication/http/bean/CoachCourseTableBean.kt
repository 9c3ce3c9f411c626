package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 *  @description：教练课程表中的课程
 */

data class CoachCourseTableBean(
@SerializedName("allow_sale")
val allowSale: String,
@SerializedName("coach_name")
val coachName: String,
@SerializedName("color")
val color: String,
@SerializedName("course_img")
val courseImg: String,
@SerializedName("course_name")
val courseName: String,
@SerializedName("etime")
val etime: String,
@SerializedName("hard")
val hard: String,
@SerializedName("id")
val id: String,
@SerializedName("remark")
val remark: String,
@SerializedName("roomname")
val roomname: String,
@SerializedName("saleamt")
val saleamt: String,
@SerializedName("sign_num")
val signNum: String,
@SerializedName("status")
val status: String,
@SerializedName("stime")
val stime: String,
@SerializedName("tuan_type")
val tuanType: String,
@SerializedName("user_num")
val userNum: String
)
