package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One scheduled private course (排班模式私教课) of a day: its time, room, coach and state; passed between
 * screens.
 */
@Parcelize
data class SchedulingAppointmentPrivateCourseBean(
    @SerializedName("coach_name") val coachName: String,
    @SerializedName("course_id") val courseId: String,
    @SerializedName("course_img") val courseImg: String,
    @SerializedName("etime") val etime: String,
    @SerializedName("flag") var flag: String,
    @SerializedName("galleryful") val galleryful: String,
    @SerializedName("hard") val hard: String,
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("room_id") val roomId: String,
    @SerializedName("roomname") val roomname: String,
    @SerializedName("roomswitch") val roomswitch: String,
    @SerializedName("sdate") val sdate: String,
    @SerializedName("sign_num") val signNum: String,
    @SerializedName("status") val status: String,
    @SerializedName("stime") val stime: String,
    @SerializedName("user_num") val userNum: String,
    @SerializedName("week") val week: String,
) : Parcelable
