/*
 * Holds one category label together with two float values.
 */
package com.example.administrator.yiqilianyogaapplication.widget.chartview.chartData

data class DoubleBarChartData(
    val category: String,
    val firstValue: Float,
    val secondValue: Float
)
