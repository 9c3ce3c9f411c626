package com.example.administrator.yiqilianyogaapplication.http.bean

import com.example.administrator.yiqilianyogaapplication.widget.chartview.chartData.DoubleBarChartData
import com.github.mikephil.charting.data.BarEntry
import com.google.gson.annotations.SerializedName

/**
 * @描述 教练图表数据，@Transient 字段为本地生成的图表数据，不参与序列化
 */

data class CoachChartBean(@SerializedName("list") val list: List<CoachChartListBean>,
                     @SerializedName("maxnum") val maxnum: String,
                     @Transient var coursePeopleNumberList: List<BarEntry> = listOf(),
                     @Transient var attendanceList: List<BarEntry> = listOf(),
                     @Transient var barDataList: List<DoubleBarChartData> = listOf())
