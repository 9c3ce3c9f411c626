/*
 * Pairs a course ID with its piont value, both parsed as JSON strings.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class GeneralCardInfoCourseBean(
    @SerializedName("course_id")
    val courseId: String,
    @SerializedName("piont")
    val piont: String
)
