/*
 * Describes one venue room as parsed by Gson. Every server field, including capacity, row and
 * column, is typed as a String, so callers must convert them before doing arithmetic.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class RoomInfoBean(
    @SerializedName("capacity")
    val capacity: String,
    @SerializedName("column")
    val column: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("layout")
    val layout: String,
    @SerializedName("roomname")
    val roomname: String,
    @SerializedName("roomphoto_url")
    val roomphotoUrl: String,
    @SerializedName("roomswitch")
    val roomswitch: String,
    @SerializedName("row")
    val row: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("venue_id")
    val venueId: String,
    var choose: Boolean = false
)
