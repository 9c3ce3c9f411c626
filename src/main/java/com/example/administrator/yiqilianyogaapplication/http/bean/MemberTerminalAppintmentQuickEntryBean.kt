package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

//会员端约课快捷入口 数据model
data class MemberTerminalAppintmentQuickEntryBean(
        @SerializedName("flag")
        val flag: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("url")
        val url: String,
        @SerializedName("ven_id")
        val venId: String,
        @SerializedName("wxaddr")
        val wxaddr: String
)
