package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

//会员端服务页, 课程显示设置 数据model
data class MemberTerminalCourseDisplaySettingBean(
        @SerializedName("code_name")
        val codeName: String,
        @SerializedName("vall")
        val vall: String = "0"
)
