/*
 * Describes one video entry parsed by Gson, with JSON keys such as column_id and pic_1 bound to
 * camelCase properties.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * isOpen and sort are var so they can be set after parsing; the generated equals and hashCode read
 * them, so changing either changes equality.
 */
data class SpecialColumnVideoSortBean(
    @SerializedName("column_id")
    val columnId: String,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("fprice")
    val fprice: String,
    @SerializedName("hits")
    val hits: String,
    @SerializedName("hprice")
    val hprice: String,
    @SerializedName("is_open")
    var isOpen: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("pic_1")
    val pic1: String,
    @SerializedName("sort")
    var sort: Int,
    @SerializedName("usrlimit")
    val usrlimit: String,
    @SerializedName("video_id")
    val videoId: String
)
