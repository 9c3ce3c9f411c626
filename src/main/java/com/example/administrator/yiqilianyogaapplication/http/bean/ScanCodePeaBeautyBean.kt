package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * 扫码销课,业务员返回对象
 */
data class ScanCodePeaBeautyBean(
    /**
     * 会员卡名称
     */
    @SerializedName("card_name")
    val cardName: String,
    /**
     * 联系方式
     */
    @SerializedName("phone")
    val phone: String,
    /**
     * 会员名
     */
    @SerializedName("nickname")
    val nickname: String,
    /**
     * 销课编码
     */
    var excode: String
)
