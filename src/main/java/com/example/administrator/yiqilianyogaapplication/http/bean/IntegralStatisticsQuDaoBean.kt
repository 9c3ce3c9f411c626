/*
 * Unlike the day entries, total_credit is held here as an Int var, so it can be reassigned after
 * Gson parses it.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class IntegralStatisticsQuDaoBean(
    @SerializedName("code")
    val code: String,
    @SerializedName("total_credit")
    var totalCredit: Int = 0
)
