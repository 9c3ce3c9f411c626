/*
 * Holds one period of business statistics, and BusinessStatisticBean keeps two of them, under
 * "lastlist" and "list". Each holds counts grouped by card type, course type and role, all read as
 * strings.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class BusinessStatisticListBean(
        @SerializedName("cardCount")
        val cardCount: List<BusinessStatisticListCardCountBean>,
        @SerializedName("course")
        val course: List<BusinessStatisticListCourseBean>,
        @SerializedName("date")
        val date: String,
        @SerializedName("member")
        val member: List<BusinessStatisticListMemberBean>,
        @SerializedName("userCardCount")
        val userCardCount: BusinessStatisticListUserCardCountBean
)
