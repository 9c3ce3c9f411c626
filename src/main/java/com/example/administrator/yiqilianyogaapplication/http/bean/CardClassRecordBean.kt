/*
 * Holds one class record for a card, decoded by Gson from snake_case JSON keys. Every field is a
 * String, so numbers, status codes and times arrive as text for callers to parse.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * All properties are read-only vals. Data class equality compares all twelve of them.
 */
data class CardClassRecordBean(
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("consume")
    val consume: String,
    @SerializedName("course_name")
    val courseName: String,
    @SerializedName("course_type")
    val courseType: String,
    @SerializedName("qxremark")
    val qxremark: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("stime")
    val stime: String,
    @SerializedName("tuan_type")
    val tuanType: String,
    @SerializedName("type_id")
    val typeId: String,
    @SerializedName("venue_id")
    val venueId: String,
    @SerializedName("venuename")
    val venuename: String
)
