/*
 * Gson maps one headline entry here; stats is a var, so code can change it on the parsed object
 * without copying.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class MemberTerminalHeadlineSettingInfoListBean(
    @SerializedName("id")
    val id: String,// 25
    @SerializedName("name")
    val name: String,// 用户分享卡片
    @SerializedName("stats")
    var stats: Int // 是否开启推送  0.否  1.是
)
