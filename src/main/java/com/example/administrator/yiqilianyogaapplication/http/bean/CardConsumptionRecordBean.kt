package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/*
* 会员卡消费记录
* */
data class CardConsumptionRecordBean(
        @SerializedName("name")
        val name: String,
        @SerializedName("opname")
        val opname: String,
        @SerializedName("piont")
        val piont: String,
        @SerializedName("stime")
        val stime: String,
        @SerializedName("venuename")
        val venuename: String,
        @SerializedName("xf_type")
        val xfType: String
)
