/*
 * Carries one live-room audience record parsed by Gson, with every field kept as a raw String
 * under the JSON key named by its SerializedName annotation.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Only isShutup is declared var, so it can be reassigned on an existing instance; the other eleven
 * properties stay fixed after parsing.
 */
data class LiveRoomAudienceBean(
        @SerializedName("content")
        val content: String,
        @SerializedName("ctype")
        val ctype: String,
        @SerializedName("headimg")
        val headimg: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("is_shutup")
        var isShutup: String,
        @SerializedName("live_id")
        val liveId: String,
        @SerializedName("realname")
        val realname: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("stime")
        val stime: String,
        @SerializedName("tall_type")
        val tallType: String,
        @SerializedName("uid")
        val uid: String,
        @SerializedName("urole")
        val urole: String
)
