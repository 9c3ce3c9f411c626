package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * describe 直播聊天内容数据bean
 */
data class LiveChatContentBean(
        @SerializedName("content")
        val content: String,  //聊天内容
        @SerializedName("ctype")
        val ctype: String,  //内容类型（0：文本聊天内容，1：视频，2：图片）
        @SerializedName("id")
        val id: String,  //主键ID
        @SerializedName("live_id")
        val liveId: String,  //直播间id
        @SerializedName("realname")
        val realname: String,  //直播昵称
        @SerializedName("status")
        val status: String,  //1:隐藏，0：显示,2.有新数据
        @SerializedName("stime")
        val stime: String,  //时间
        @SerializedName("tall_type")
        val tallType: String,  //话题所在标签
        @SerializedName("uid")
        val uid: String,  //用户id
        @SerializedName("urole")
        val urole: String  //用户角色（0：用户，1：老师）
)
