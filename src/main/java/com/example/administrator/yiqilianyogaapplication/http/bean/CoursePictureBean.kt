/*
 * Holds one course photo record parsed from JSON by Gson and passed between Android components as
 * a Parcelable. Every JSON-backed field is a String defaulting to empty, and only the mutable
 * choose flag is meant to change after parsing.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor, so choose is written and restored
 * along with the server fields.
 */
@Parcelize
data class CoursePictureBean (
    /**课程成功添加成功时间（时间戳）*/
    @SerializedName("addtime")
    val addtime : String = "",
    /**课程id*/
    @SerializedName("course_id")
    val courseId : String = "",
    /**成功添加课程照片id*/
    @SerializedName("id")
    val id : String = "",
    /**课程照片路径*/
    @SerializedName("img_url")
    val imgUrl : String = "",
    /**排序*/
    @SerializedName("sort")
    val sort : String = "",
    /**状态*/
    @SerializedName("status")
    val status : String = "",
    var choose : Boolean = false
):Parcelable
