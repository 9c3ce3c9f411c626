package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 *宿主运营数据明细（经营状况）Bean类
 *
 */
data class VenueOperationDetailsBusinessDataBean(
        @SerializedName("total_money")
        val totalMoney: String,//:"15" 总销售额
        @SerializedName("day")
        val day: String//:"2017-07-22"
)
