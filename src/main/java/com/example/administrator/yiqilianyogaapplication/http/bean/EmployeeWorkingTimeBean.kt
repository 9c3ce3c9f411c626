/*
 * Holds one employee's working-time record as Gson reads it from the JSON keys named in each
 * SerializedName. Each time period comes as a pair of string lists, one under a key ending in _s
 * and one ending in _e, and weeks is a list of integers.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null val with no default, but Gson sets fields reflectively, so a key
 * missing from the JSON can still leave a property null.
 */
data class EmployeeWorkingTimeBean(
    @SerializedName("addtime")
    val addtime: String,
    @SerializedName("coach_id")
    val coachId: String,
    @SerializedName("lunch_time_e")
    val lunchTimeE: List<String>,
    @SerializedName("lunch_time_s")
    val lunchTimeS: List<String>,
    @SerializedName("otime1_e")
    val otime1E: List<String>,
    @SerializedName("otime1_s")
    val otime1S: List<String>,
    @SerializedName("otime2_e")
    val otime2E: List<String>,
    @SerializedName("otime2_s")
    val otime2S: List<String>,
    @SerializedName("otime3_e")
    val otime3E: List<String>,
    @SerializedName("otime3_s")
    val otime3S: List<String>,
    @SerializedName("status")
    val status: String,
    @SerializedName("supper_time_e")
    val supperTimeE: List<String>,
    @SerializedName("supper_time_s")
    val supperTimeS: List<String>,
    @SerializedName("udtime_e")
    val udtimeE: List<String>,
    @SerializedName("udtime_s")
    val udtimeS: List<String>,
    @SerializedName("ven_id")
    val venId: String,
    @SerializedName("weeks")
    val weeks: List<Int>
)
