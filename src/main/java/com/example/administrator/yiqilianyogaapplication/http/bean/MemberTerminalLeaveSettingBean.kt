package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

//"member_leave_option": "1",
//"member_leave_set": "1"
data class MemberTerminalLeaveSettingBean(
    @SerializedName("member_leave_option")
    val memberLeaveOption: String, // 离店短信   0.关闭   1.开启
    @SerializedName("member_leave_set")
    val memberLeaveSet: String// 到期前多少天  1.提前一天   2.提前两天   3.提前三天   4.提前五天
)
