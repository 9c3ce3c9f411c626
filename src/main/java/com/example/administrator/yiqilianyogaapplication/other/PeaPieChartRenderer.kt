/*
 * Takes over MPAndroidChart's pie drawing when the y values of the data sum to zero or less. In
 * that case it draws a full ring in emptyColor from the hole edge to the outer radius. Otherwise
 * the default renderer draws the slices.
 */
package com.example.administrator.yiqilianyogaapplication.other

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * 饼图渲染器：数值合计为 0 时饼图画不出扇形，这时画一个 emptyColor 颜色的整圆环占位；
 * 有数值时照常绘制。
 */
class PeaPieChartRenderer(
    chart: PieChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    @ColorInt emptyColor: Int
) : PieChartRenderer(chart, animator, viewPortHandler) {

    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = emptyColor
    }

    override fun drawData(c: Canvas) {
        if (mChart.data.yValueSum > 0f) {
            super.drawData(c)
            return
        }
        val box = mChart.circleBox
        val radius = mChart.radius
        // MPAndroidChart gives holeRadius as a percent of the radius. Example: radius 200 and hole
        // 50 give 100, so the stroke is 100 wide, centred at 150, and covers 100 to 200. With no
        // hole the stroke spans the full radius around half of it, which fills the disc.
        val holeRadius = if (mChart.isDrawHoleEnabled) radius * mChart.holeRadius / 100f else 0f
        // 圆环画在外圆和中心空洞之间
        emptyPaint.strokeWidth = radius - holeRadius
        c.drawCircle(box.centerX(), box.centerY(), (radius + holeRadius) / 2f, emptyPaint)
    }
}
