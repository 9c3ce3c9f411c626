/*
 * Describes one private-course time entry from JSON, with every value kept as a raw String.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * course_id and courseid are separate JSON keys filled independently, and the time fields are not
 * parsed or checked here.
 */
data class PatchPrivateDataBean(
    @SerializedName("course_id")
    val courseId: String,//培训id（private_id），和courseid同意思
    @SerializedName("course_name")
    val courseName: String,
    @SerializedName("courseid")
    val courseid: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("etime")
    val etime: String,
    @SerializedName("stime")
    val stime: String,
    @SerializedName("time")
    val time: String
)
