package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * 会员假期设置   id type_name  type_id optime opuser days note 申请时间 申请人 时长
 */

data class QingjiaBean (
    @SerializedName("card_id") val cardId : String,
    @SerializedName("changelog") val changelog : String,
    @SerializedName("days") val days : String,
    @SerializedName("delay") val delay : String,
    @SerializedName("holiday_id") val holidayId : String,
    @SerializedName("id") val id : String,
    @SerializedName("note") val note : String,
    @SerializedName("optime") val optime : String,
    @SerializedName("opuser") val opuser : String,
    @SerializedName("status") val status : String,
    @SerializedName("type_id") val typeId : String,
    @SerializedName("type_name") val typeName : String

)
