/*
 * Holds one active audience entry that Gson fills from JSON, binding each String property to its
 * snake_case key.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class LiveRoomActiveAudienceListBean(
        @SerializedName("headimg")
        val headimg: String,
        @SerializedName("realname")
        val realname: String,
        @SerializedName("user_id")
        val userId: String
)
