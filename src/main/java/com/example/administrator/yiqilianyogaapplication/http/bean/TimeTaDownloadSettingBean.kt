package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * The saved settings of the timetable picture: title, note, course kinds, code picture, which items
 * show and the background.
 */
data class TimeTaDownloadSettingBean(
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String,
    @SerializedName("course_type") val courseType: String,
    @SerializedName("is_image") val isImage: String,
    @SerializedName("room_show") val roomShow: String,
    @SerializedName("hard_show") val hardShow: String,
    @SerializedName("course_type_show") val courseTypeShow: String,
    @SerializedName("coach_show") val coachShow: String,
    @SerializedName("date_show") val dateShow: String,
    @SerializedName("bgcolor_show") val bgcolorShow: String,
    @SerializedName("bgimage_id") val bgimageId: String,
    @SerializedName("bgimage_name") val bgimageName: String,
)
