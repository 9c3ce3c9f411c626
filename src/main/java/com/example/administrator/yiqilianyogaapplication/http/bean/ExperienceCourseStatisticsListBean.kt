/*
 * Describes one row that Gson fills from JSON; each SerializedName maps a snake_case key such as
 * "coach_name" onto a camelCase property, while "moblie" keeps the key's spelling.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Serves as the element type of ExperienceCourseStatisticsBean.list; every value, prices and times
 * included, arrives as a String, so callers must parse before arithmetic or date handling.
 */
data class ExperienceCourseStatisticsListBean(
    @SerializedName("cashordid")
    val cashordid: String,
    @SerializedName("cashtime")
    val cashtime: String,
    @SerializedName("cgl_id")
    val cglId: String,
    @SerializedName("coach_name")
    val coachName: String,
    @SerializedName("course_name")
    val courseName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("itime")
    val itime: String,
    @SerializedName("moblie")
    val moblie: String,
    @SerializedName("paystat")
    val paystat: String,
    @SerializedName("paytime")
    val paytime: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("realname")
    val realname: String,
    @SerializedName("saleamt")
    val saleamt: String,
    @SerializedName("stat")
    val stat: String,
    @SerializedName("stime")
    val stime: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("usid")
    val usid: String,
    @SerializedName("ven_id")
    val venId: String,
    @SerializedName("wxorder")
    val wxorder: String,
    @SerializedName("zf_id")
    val zfId: String
)
