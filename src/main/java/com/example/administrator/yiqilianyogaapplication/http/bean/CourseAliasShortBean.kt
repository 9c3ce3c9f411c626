/*
 * Same course_id and course_name shape as CourseAliaBean, but without picker text support.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class CourseAliasShortBean(
    @SerializedName("course_id") val courseId: Int,
    @SerializedName("course_name") var courseName: String,
)
