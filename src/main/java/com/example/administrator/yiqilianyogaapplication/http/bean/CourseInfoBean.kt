/*
 * Holds one course record decoded from JSON by Gson, each property bound to its wire key through
 * @SerializedName, so Kotlin names can be changed freely but the annotation strings must match the
 * server exactly.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is a String, including numeric-looking ones such as fee. Key matching is
 * case-sensitive, so "Id" will not bind "id".
 */
data class CourseInfoBean(

    @SerializedName("coach_id")
    val coachId: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("course_img")
    val courseImg: String,
    @SerializedName("descrition")
    val descrition: String,
    @SerializedName("fee")
    val fee: String,
    @SerializedName("galleryful")
    val galleryful: String,
    @SerializedName("hard")
    val hard: String,
    @SerializedName("hits")
    val hits: String,
    @SerializedName("Id")
    val id: String,
    @SerializedName("ltime")
    val ltime: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("realname")
    val realname: String,
    @SerializedName("sort")
    val sort: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("type_id")
    val typeId: String,
    @SerializedName("type_id2")
    val typeId2: String,
    @SerializedName("ven_id")
    val venId: String
)
