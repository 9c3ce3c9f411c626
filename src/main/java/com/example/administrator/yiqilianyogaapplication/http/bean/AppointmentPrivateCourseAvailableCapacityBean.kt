package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/*
* 散课 时间段可约人数和总人数bean
* */
data class AppointmentPrivateCourseAvailableCapacityBean(

	@field:SerializedName("people")
	val people: String,
	@field:SerializedName("vall")
	val vall: String
)
