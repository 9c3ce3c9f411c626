package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 *宿主运营数据明细（用户数据）Bean类
 *
 */
data class VenueOperationDetailsUserDataBean(
        @SerializedName("huiyuan")
        val huiYuan: String = "0",//会员数
        @SerializedName("fangke")
        val fangKe: String = "0",//访客数
        @SerializedName("huoyue")
        val huoYue: String = "0"//活跃数
)
