/*
 * Holds one card consumption ranking row: a real name and its total, kept as strings.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class VenueOperationCardConsumptionRankingDataBean(
    @SerializedName("total_num")
    val totalNum: String = "",

    @SerializedName("realname")
    val realName: String = ""
)
