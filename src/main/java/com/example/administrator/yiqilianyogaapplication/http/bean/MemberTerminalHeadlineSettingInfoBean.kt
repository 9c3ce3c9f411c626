/*
 * Holds a Gson-parsed headline settings response: a list of entry beans plus the push mode kept as
 * a raw string.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class MemberTerminalHeadlineSettingInfoBean(
    @SerializedName("list")
    val list: List<MemberTerminalHeadlineSettingInfoListBean>, // 列表
    @SerializedName("push")
    val push: String// 推送设置  0.前台+后台   1.前台，后台不弹
)
