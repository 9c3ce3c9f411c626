/*
 * Holds one card change record decoded by Gson, with each property bound to its JSON key through
 * @SerializedName. The change-type payloads declared as Any take whatever JSON shape arrives, so
 * readers must check their runtime type before use. The qingjia list and the jiechutingka object
 * are the only typed nested payloads. The @Expose annotation on cardChangeChildBean only has an
 * effect when the Gson instance is built to honour @Expose.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because cardChangeChildBean and isExpand are constructor properties, equals, hashCode and copy
 * include them, so toggling isExpand changes equality.
 */
data class CardChangeRecordBean(
    @SerializedName("card_id")
    val cardId: String,
    @SerializedName("changelog")
    val changelog: Any,
    @SerializedName("days")
    val days: String,
    @SerializedName("holiday_id")
    val holidayId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("optime")
    val optime: String,
    @SerializedName("opuser")
    val opuser: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("type_id")
    val typeId: String,
    @SerializedName("type_name")
    val typeName: String,
    @SerializedName("cardupgrade")
    val cardupgrade: Any,
    @SerializedName("qingjia")
    val qingjia: List<QingjiaBean>,
    @SerializedName("XuCard")
    val xuCard: Any,
    @SerializedName("editcontent")
    val editcontent: Any,
    @SerializedName("ZhuanKa")
    val zhuanKa: Any,
    @SerializedName("PiLiangYanQi")
    val piLiangYanQi: Any,
    @SerializedName("jiechutingka")
    val jiechutingka: JiechutingkaBean,
    @Expose(deserialize = false, serialize = false)
    var cardChangeChildBean: List<CardChangeChildBean> = emptyList(),
    var isExpand:Boolean=false
)
