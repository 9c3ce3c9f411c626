package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/*
* 团课 预约课程列表bean
* */
data class AppointmentCourseListBean(

	@field:SerializedName("list")
	val list: List<ListBean>,
	@field:SerializedName("private_type")
	val privateType: String

)
