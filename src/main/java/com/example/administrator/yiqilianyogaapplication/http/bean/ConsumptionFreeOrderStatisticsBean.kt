package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

//免单订单统计信息
data class ConsumptionFreeOrderStatisticsBean(
        @SerializedName("paiduichenggong_order")
        val paiduichenggongOrder: String,
        @SerializedName("paiduishixiao_order")
        val paiduishixiaoOrder: String,
        @SerializedName("paiduizhong_order")
        val paiduizhongOrder: String,
        @SerializedName("pingjun_money")
        val pingjunMoney: String,
        @SerializedName("total_money")
        val totalMoney: String,
        @SerializedName("total_num")
        val totalNum: String
)
