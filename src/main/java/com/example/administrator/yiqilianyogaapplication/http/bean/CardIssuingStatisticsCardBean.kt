/*
 * Gson parses one statistics section into this class: two summary strings, a percentage string and
 * a list of per-card rows.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * The counts and the percentage arrive as strings, so a caller must parse them before any
 * arithmetic.
 */
data class CardIssuingStatisticsCardBean(@SerializedName("cishu_num")
                                         val cishuNum: String,
                                         @SerializedName("cishu_total")
                                         val cishuTotal: String,
                                         @SerializedName("data")
                                         val dataList: List<CardIssuingStatisticsDataBean>,
                                         @SerializedName("percentage")
                                         val percentage: String)
