/*
 * Wraps the JSON roomList array so that Gson turns it into a list of RoomInfoBean entries.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class PrivateCourseRoomBean(@SerializedName("roomList") val roomList: List<RoomInfoBean>)
