package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/*
* 会员卡消费
* */
data class CardConsumptionBean(
        @SerializedName("avatarurl")
        val avatarurl: String,
        @SerializedName("card_id")
        val cardId: String,
        @SerializedName("course_id")
        val courseId: String,
        @SerializedName("course_name")
        val courseName: String,
        @SerializedName("course_num")
        val courseNum: String,
        @SerializedName("course_type")
        val courseType: String,
        @SerializedName("headimg")
        val headimg: String,
        @SerializedName("ke_count")
        val keCount: String,
        @SerializedName("num")
        val num: String,
        @SerializedName("realname")
        val realname: String,
        @SerializedName("sex")
        val sex: String,
        @SerializedName("total")
        val total: String,
        @SerializedName("user_id")
        val userId: String,
        @SerializedName("user_num")
        val userNum: String
)
