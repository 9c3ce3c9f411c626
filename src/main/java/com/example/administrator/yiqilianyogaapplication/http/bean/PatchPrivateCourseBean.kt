/*
 * Wraps one response that carries two parallel lists, private courses and their schedule data.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class PatchPrivateCourseBean(
    @SerializedName("courseList")
    val courseList: List<PrivateCourseBean>,
    @SerializedName("dataList")
    val dataList: List<PatchPrivateDataBean>
)
