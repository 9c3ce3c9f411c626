package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * 推荐课程 conf list
 */

data class RecommendationSettingBean (
    @SerializedName("conf") val conf : String,
    @SerializedName("list") val list : List<RecommendationSettingListBean>
)
