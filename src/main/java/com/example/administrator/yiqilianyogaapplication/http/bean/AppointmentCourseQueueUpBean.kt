package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/*
* 团课 已经约了课程列表bean
* */
data class AppointmentCourseQueueUpBean(

	@field:SerializedName("list")
	val list: List<ListQueueUpBean>,
	@field:SerializedName("num")
	val num: String
)
