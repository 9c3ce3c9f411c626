package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/*
* 团课 查看签到信息bean
* */
data class AppointmentCourseSingInDetailsBean(

	/*签到人数 string 类型*/
	@field:SerializedName("sign_num")
	val signNum: String="0",

	@field:SerializedName("user_num")
	val userNum: String="0"
)
