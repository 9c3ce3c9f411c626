/*
 * Pairs an online count, kept as a String, with a list Gson fills with
 * LiveRoomActiveAudienceListBean entries.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class LiveRoomActiveAudienceBean(
        @SerializedName("online")
        val online: String,
        @SerializedName("list")
        val list: List<LiveRoomActiveAudienceListBean>
)
