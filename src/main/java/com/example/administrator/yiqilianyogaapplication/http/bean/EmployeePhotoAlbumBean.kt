package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the three keyed fields; choose is not in the response, so it keeps its default, false.
 */
data class EmployeePhotoAlbumBean(
    @SerializedName("admin_id")
    val adminId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("picurl")
    val picurl: String,
    var choose:Boolean =false
)
