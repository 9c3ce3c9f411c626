/*
 * Gson parses one JSON object into three lists of nested beans plus String values: day, qudao and
 * top become IntegralStatisticsDayBean, IntegralStatisticsQuDaoBean and IntegralStatisticsTopBean
 * elements, while maxday, maxqudao, maxtop and zongjifen arrive as text.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class IntegralStatisticsBean(
    @SerializedName("day")
    val day: List<IntegralStatisticsDayBean>,
    @SerializedName("maxday")
    val maxday: String,
    @SerializedName("maxqudao")
    val maxqudao: String,
    @SerializedName("maxtop")
    val maxtop: String,
    @SerializedName("qudao")
    val qudao: List<IntegralStatisticsQuDaoBean>,
    @SerializedName("top")
    val top: List<IntegralStatisticsTopBean>,
    @SerializedName("zongjifen")
    val zongjifen: String
)
