/*
 * Each Gson-parsed element pairs an sdate string with total_credit, which is kept as a String in
 * totalCredit.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class IntegralStatisticsDayBean(
    @SerializedName("sdate")
    val sdate: String,
    @SerializedName("total_credit")
    val totalCredit: String
)
