/*
 * Holds one venue room's details parsed from JSON by Gson, with capacity, row and column counts
 * kept as strings, plus a seat list attached to each room.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson honours the Expose annotation on seatNumberList only when built with
 * excludeFieldsWithoutExposeAnnotation. In that mode, the annotation's default deserialize setting
 * still lets the list be read.
 */
data class CourseRoomDetailsBean(
    @SerializedName("capacity")
    val capacity: String,
    @SerializedName("column")
    val column: String,
    @SerializedName("id")
    val id: String,
    /**
     * 场地默认布局
     */
    @SerializedName("layout")
    val layout: String,
    @SerializedName("roomname")
    val roomname: String,
    /**
     * 房间图片
     */
    @SerializedName("roomphoto_url")
    val roomphotoUrl: String,
    @SerializedName("roomswitch")
    val roomswitch: String,
    @SerializedName("row")
    val row: String,
    /**
     * 状态
     */
    @SerializedName("status")
    val status: String,
    @SerializedName("venue_id")
    val venueId: String,
    @Expose(serialize = false)
    var seatNumberList: List<SeatingPlanBean>
)
