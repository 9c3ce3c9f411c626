/*
 * Pairs a card type with its count, and both stay strings as Gson reads them from JSON.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class BusinessStatisticListCardCountBean(
        @SerializedName("card_type")
        val cardType: String,
        @SerializedName("num")
        val num: String
)
