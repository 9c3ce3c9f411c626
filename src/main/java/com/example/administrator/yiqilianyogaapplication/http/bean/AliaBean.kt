/*
 * Parcelable course id and name, filled by Gson and used as the alias list inside
 * ApplyVenueListBean.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AliaBean constructor(
    @SerializedName("course_id")
    val courseId: Int,
    @SerializedName("course_name")
    val courseName: String
): Parcelable
