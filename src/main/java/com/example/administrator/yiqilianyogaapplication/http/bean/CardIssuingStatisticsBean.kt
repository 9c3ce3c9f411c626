/*
 * Gson maps one JSON object with four keyed sections onto this class, and each section is parsed
 * into the same CardIssuingStatisticsCardBean type.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so a payload missing any of the four keys gives no fallback value.
 */
data class CardIssuingStatisticsBean(@SerializedName("chuzhi")
                                     val chuzhi: CardIssuingStatisticsCardBean,
                                     @SerializedName("cishu")
                                     val cishu: CardIssuingStatisticsCardBean,
                                     @SerializedName("qixian")
                                     val qixian: CardIssuingStatisticsCardBean,
                                     @SerializedName("zuhe")
                                     val zuhe: CardIssuingStatisticsCardBean)
