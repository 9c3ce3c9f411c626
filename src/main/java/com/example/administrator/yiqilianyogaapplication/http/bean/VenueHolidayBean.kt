/*
 * Holds one venue holiday span, with its start and end times kept as strings.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class VenueHolidayBean(
    @SerializedName("holiday_etime")
    val holidayEtime: String,

    @SerializedName("holiday_stime")
    val holidayStime: String
)
