/*
 * Holds one course enrollment ranking row: a course name and its total, kept as strings.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class VenueOperationCourseEnrollmentRankingDataBean(
    @SerializedName("total_num")
    val totalNum: String = "",

    @SerializedName("course_name")
    val courseName: String = ""
)
