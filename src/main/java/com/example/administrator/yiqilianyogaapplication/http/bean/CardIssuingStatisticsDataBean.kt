/*
 * Gson fills one per-card row of a statistics section from the JSON keys card_name, pnum and
 * total.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * pnum and total stay strings, so a caller must parse them before summing rows.
 */
data class CardIssuingStatisticsDataBean(@SerializedName("card_name")
                                         val cardName: String,
                                         @SerializedName("pnum")
                                         val pnum: String,
                                         @SerializedName("total")
                                         val total: String)
