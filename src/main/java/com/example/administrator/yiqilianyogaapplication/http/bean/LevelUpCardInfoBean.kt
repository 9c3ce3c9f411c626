/*
 * Holds four Gson-decoded JSON fields as Strings, so balance and price must be parsed before any
 * arithmetic.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class LevelUpCardInfoBean(
    @SerializedName("balance")
    val balance: String,
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("valid_till")
    val validTill: String
)
