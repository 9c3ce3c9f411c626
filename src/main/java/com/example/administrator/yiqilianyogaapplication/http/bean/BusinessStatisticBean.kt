package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 *@描述    经营数据统计bean
 */

data class BusinessStatisticBean(
        @SerializedName("lastlist")
        val lastList: BusinessStatisticListBean,
        @SerializedName("list")
        val list: BusinessStatisticListBean
)
