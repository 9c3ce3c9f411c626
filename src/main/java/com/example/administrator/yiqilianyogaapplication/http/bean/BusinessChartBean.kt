package com.example.administrator.yiqilianyogaapplication.http.bean

import com.example.administrator.yiqilianyogaapplication.widget.chartview.chartData.DoubleBarChartData
import com.github.mikephil.charting.data.BarEntry
import com.google.gson.annotations.SerializedName

/**
 *@描述    课程统计bean
 */

data class BusinessChartBean(
        @SerializedName("list")
        val list: List<BusinessChartListBean>,
        @SerializedName("maxnum")
        val maxnum: String,

        @Transient
        var courseNumberList: List<BarEntry> = emptyList(),
        @Transient
        var coursePeopleNumberList: List<BarEntry> = emptyList(),
        @Transient
        var barDataList: List<DoubleBarChartData> = emptyList()
)
