/*
 * Holds card fields that Gson decodes from JSON. The key "YouXiaoQi" is read into youXiaoQi, and
 * every field is a String.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class CardupgradeBean(
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("card_name")
    val cardName: String,
    @SerializedName("balance")
    val balance: String,
    @SerializedName("YouXiaoQi")
    val youXiaoQi: String
)
