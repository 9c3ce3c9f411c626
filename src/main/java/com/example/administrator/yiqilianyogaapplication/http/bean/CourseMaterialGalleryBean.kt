/*
 * Holds one gallery item from JSON, with its id, status, url and addtime read by Gson.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class CourseMaterialGalleryBean(
    @SerializedName("addtime")
    val addtime: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("url")
    val url: String
)
