package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * 课程排课Bean
 */

data class RankingCourseBean(
                             //data列表
                             @SerializedName("data") val rankingCourseDataList: List<MutableList<RankingCourseDataBean>>,
                             //标题title列表
                             @SerializedName("title") val titleList: List<RankingCourseTitleBean>,
                             var courseListData: List<RankingCourseDataBean>

)
