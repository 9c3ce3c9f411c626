package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 课程详情 消费次数课程卡
 */
@Parcelize
data class CardApplyVideoBean(
        @SerializedName("card_id")
        val cardId: String,
        @SerializedName("card_type")
        val cardType: String,
        @SerializedName("piont")
        val piont: String?//消耗点数
) : Parcelable
