/*
 * Holds a fee entry that Gson parses from the JSON keys coach_id2, realname2 and smoney, all kept
 * as strings.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class CourseFeeInfoBean(
        @SerializedName("coach_id2")
        val coachId2: String,
        @SerializedName("realname2")
        val realname2: String,
        @SerializedName("smoney")
        val smoney: String
)
