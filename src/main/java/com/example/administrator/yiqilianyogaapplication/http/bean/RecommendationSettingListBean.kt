/*
 * Carries one recommendation-setting record that Gson maps from the JSON keys named in each
 * annotation.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, so Gson can
 * build the object and keep those defaults for any keys the JSON lacks.
 */
data class RecommendationSettingListBean(
        @SerializedName("Id") var id: String = "",
        @SerializedName("name") var name: String = "",
        @SerializedName("sort") var sort: String = "",
        @SerializedName("admin_id") var adminId: String = "",
        @SerializedName("realname") var realname: String = ""
)
