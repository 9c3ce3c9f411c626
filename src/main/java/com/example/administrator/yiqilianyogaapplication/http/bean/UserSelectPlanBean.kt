/*
 * Gson maps a JSON object's realname and user_seat keys onto these two strings.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class UserSelectPlanBean(
    @SerializedName("realname")
    val realname: String,
    @SerializedName("user_seat")
    val userSeat: String
)
