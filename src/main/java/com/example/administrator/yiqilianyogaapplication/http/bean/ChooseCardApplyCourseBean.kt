package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * 选择约课卡=》选择课程===》data
 */
data class ChooseCardApplyCourseBean(
    @SerializedName("coach_id")
    val coachId: String = "",
    @SerializedName("coach_num")
    val coachNum: String = "",
    @SerializedName("color")
    val color: String = "",
    @SerializedName("course_img")
    val courseImg: String = "",
    @SerializedName("descrition")
    val descrition: String = "",
    @SerializedName("fee")
    var fee: String = "",
    @SerializedName("galleryful")
    val galleryful: String = "",
    @SerializedName("hard")
    val hard: String = "",
    @SerializedName("hits")
    val hits: String = "",
    @SerializedName("Id")
    val id: String = "",
    @SerializedName("ltime")
    val ltime: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("photo_num")
    val photoNum: String = "",
    @SerializedName("realname")
    val realname: String = "",
    @SerializedName("sort")
    val sort: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("type_id")
    val typeId: String = "",
    @SerializedName("type_id2")
    val typeId2: String = "",
    @SerializedName("ven_id")
    val venId: String = "",
    val itemType: Int = 0,
    var choose: Boolean = false
)
