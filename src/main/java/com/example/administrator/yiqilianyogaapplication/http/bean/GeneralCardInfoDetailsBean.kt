package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

//通用卡详情
data class GeneralCardInfoDetailsBean(
    @SerializedName("card_amount")
    val cardAmount: String,
    @SerializedName("card_class")
    val cardClass: String,
    @SerializedName("card_expiry")
    val cardExpiry: String,
    @SerializedName("card_name")
    val cardName: String,
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("cardimg_url")
    val cardimgUrl: String,
    val commission: String,
    val credit: String,
    @SerializedName("day_chengben")
    val dayChengben: String,
    val id: String,
    @SerializedName("is_day")
    val isDay: String,
    @SerializedName("is_hide")
    val isHide: String,
    @SerializedName("is_send")
    val isSend: String,
    val isuni: String,
    val price: String,
    val project: List<ComboCardProjectBean> = listOf(),
    val remark: String,
    val sort: String,
    val status: String,
    @SerializedName("venue_id")
    val venueId: String
)
