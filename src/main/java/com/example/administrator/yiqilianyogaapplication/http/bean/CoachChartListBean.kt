package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 *  @description：教练列表
 */

data class CoachChartListBean(
@SerializedName("coach_id")
val coachId: String,
@SerializedName("coach_name")
val coachName: String,
@SerializedName("coach_num")
val coachNum: String,
@SerializedName("course_num")
val courseNum: String,
@SerializedName("sdate1")
val sdate1: String,
@SerializedName("shangke_num")
val shangkeNum: String
)
