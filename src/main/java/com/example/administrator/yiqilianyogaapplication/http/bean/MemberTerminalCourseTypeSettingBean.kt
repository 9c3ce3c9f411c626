package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

//会员端服务页, 分类显示设置 数据model
data class MemberTerminalCourseTypeSettingBean(
        @SerializedName("show_set")
        val showSet: Map<String,String>,
        @SerializedName("type")
        val type: String
)
