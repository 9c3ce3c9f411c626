/*
 * One coach parsed by Gson, plus a mutable choose flag used to mark selection.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class CourseFeeStatisticsCoachBean(
    @SerializedName("admin_id")
    var adminId: String,
    @SerializedName("realname")
    var realName: String,
    var choose: Boolean = false
)
