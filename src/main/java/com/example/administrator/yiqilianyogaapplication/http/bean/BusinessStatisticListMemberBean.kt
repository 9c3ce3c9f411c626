/*
 * Pairs a urole value with its count from the "member" array, and both are kept as strings.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class BusinessStatisticListMemberBean(
        @SerializedName("num")
        val num: String,
        @SerializedName("urole")
        val urole: String
)
