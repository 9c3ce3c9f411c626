/*
 * Gson fills this header from a JSON object, reading its "day" and "week" strings by key name.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality and hashing compare both strings.
 */
data class RankingCourseTitleBean(
                                  //周几day
                                  @SerializedName("day") val day: String,
                                  //几号week
                                  @SerializedName("week") val week: String
)
