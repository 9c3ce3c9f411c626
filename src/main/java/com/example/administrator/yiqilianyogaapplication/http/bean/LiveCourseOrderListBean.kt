package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * 直播课列表数据bean
 */
data class LiveCourseOrderListBean(
        @SerializedName("card_list")
        val cardList: List<LiveCourseOrderListCardBean>, //卡
        @SerializedName("wx_list")
        val wxList: List<LiveCourseOrderListWxBean> //单课
)
