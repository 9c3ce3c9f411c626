package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 课程详情 消费次数课程卡 课程卡信息
 */
@Parcelize
data class CardApplyCourseBean(
        @SerializedName("cardtype_id")
        val cardtypeId: String = "",
        @SerializedName("course_id")
        val courseId: String = "",
        @SerializedName("id")
        val id: String = "",
        @SerializedName("piont")
        val piont: String = "",
        @SerializedName("status")
        val status: String = "",
        @SerializedName("project_id")
        val projectId: String = "",
        @SerializedName("project")
        val project: List<CourseApplyComboCardProjectBean> = emptyList()
) : Parcelable
