package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 *宿主运营数据明细（销售会员卡）Bean类
 *
 */
data class VenueOperationDetailsSaleCardDataBean(
        @SerializedName("amount")
        val amount: String = "0",//":"100" 当月销售金额
        @SerializedName("pnum")
        val pnum: String = "0",//":"20", 当月销售数量
        @SerializedName("card_type")
        val cardType: String,//":"全康卡"数据库存的卡种名称，可判断全康卡、次卡
        @SerializedName("card_name")
        val cardName: String//":"健身月卡", 卡的具体名字
)
