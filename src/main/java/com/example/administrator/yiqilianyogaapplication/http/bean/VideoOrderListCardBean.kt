/*
 * Describes one entry of the card_list array in a video order response, which Gson fills from
 * JSON. Each property is bound to its exact JSON key through @SerializedName. Renaming a Kotlin
 * property is harmless, but changing a key string breaks the mapping for that field.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is a String, so Gson keeps a JSON number such as money as its text. Callers must
 * parse these values before doing arithmetic or comparisons. Keys such as piont must match the
 * spelling in the JSON exactly.
 */
data class VideoOrderListCardBean(
        @SerializedName("avatarurl")
        val avatarurl: String,
        @SerializedName("card_name")
        val cardName: String,
        @SerializedName("card_type")
        val cardType: String,
        @SerializedName("cash_order")
        val cashOrder: String,
        @SerializedName("consume_id")
        val consumeId: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("itime")
        val itime: String,
        @SerializedName("money")
        val money: String,
        @SerializedName("orderid")
        val orderid: String,
        @SerializedName("otype")
        val otype: String,
        @SerializedName("payment")
        val payment: String,
        @SerializedName("piont")
        val piont: String,
        @SerializedName("sex")
        val sex: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("stime")
        val stime: String,
        @SerializedName("txcash")
        val txcash: String,
        @SerializedName("uid")
        val uid: String,
        @SerializedName("urole")
        val urole: String,
        @SerializedName("user_id")
        val userId: String,
        @SerializedName("username")
        val username: String,
        @SerializedName("ven_id")
        val venId: String,
        @SerializedName("video_id")
        val videoId: String,
        @SerializedName("ystatus")
        val ystatus: String
)
