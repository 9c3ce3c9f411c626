/*
 * Groups a card's parsed details with its course and venue lists, and the JSON key list maps to
 * cardInfo.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class GeneralCardInfoBean(
    @SerializedName("course")
    val course: List<GeneralCardInfoCourseBean>,
    @SerializedName("list")
    val cardInfo: GeneralCardInfoDetailsBean,
    @SerializedName("venue")
    val venue: List<GeneralCardInfoVenueBean>
)
