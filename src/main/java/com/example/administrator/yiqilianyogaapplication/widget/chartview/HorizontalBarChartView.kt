/*
 * Measures and draws a list of labelled bars. setData replaces the list and asks for a new layout
 * as well as a redraw, because the height depends on the row count. Each row is as tall as the
 * larger of the bar height and the text line spacing, and rows sit barSpacing apart. The rows set
 * the measured height, while the width comes from the parent. onDraw sizes the label column, the
 * bar track and the trailing text column from the widest texts, then draws each bar as a
 * full-length background track with a coloured part over it.
 */
package com.example.administrator.yiqilianyogaapplication.widget.chartview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.example.administrator.yiqilianyogaapplication.R
import kotlin.math.max

/**
 * Horizontal ranking bars: one row per entry with the label on the left, a bar whose length is
 * the value relative to the largest value, and the extra text after the bar. The view is as tall
 * as its rows.
 */
class HorizontalBarChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * One row: label, value that sets the bar length, bar colour and the text shown after the bar.
     */
    data class BarData(
        val label: String,
        val value: Float,
        val color: Int,
        val extraText: String
    )

    private var dataList: List<BarData> = emptyList()

    private val backgroundBarColor: Int
    private val barCornerRadius: Float
    private val barHeight: Float
    private val barSpacing: Float
    private val labelColor: Int
    private val valueColor: Int

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    /**
     * Space between the label and the bar, and again between the bar and its trailing text.
     */
    private val textGap = dp(8f)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.HorizontalBarChartView)
        backgroundBarColor = array.getColor(
            R.styleable.HorizontalBarChartView_backgroundBarColor,
            ContextCompat.getColor(context, R.color.color_F5F5F5)
        )
        barCornerRadius = array.getDimension(R.styleable.HorizontalBarChartView_barCornerRadius, dp(4f))
        barHeight = array.getDimension(R.styleable.HorizontalBarChartView_barHeight, dp(14f))
        barSpacing = array.getDimension(R.styleable.HorizontalBarChartView_barSpacing, dp(16f))
        labelColor = array.getColor(
            R.styleable.HorizontalBarChartView_labelColor,
            ContextCompat.getColor(context, R.color.color_333333)
        )
        valueColor = array.getColor(
            R.styleable.HorizontalBarChartView_valueColor,
            ContextCompat.getColor(context, R.color.color_999999)
        )
        textPaint.textSize = array.getDimension(
            R.styleable.HorizontalBarChartView_textSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        )
        array.recycle()
    }

    fun setData(data: List<BarData>) {
        dataList = data
        requestLayout()
        invalidate()
    }

    /**
     * Keeps text from overlapping the next row when the bar is thinner than a line of text.
     */
    private fun rowHeight(): Float = max(barHeight, textPaint.fontSpacing)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val rows = dataList.size
        // Three rows of 20px with 16px spacing give 3*20 + 2*16 = 92px before padding; no rows
        // measure 0.
        val content = if (rows == 0) 0f else rows * rowHeight() + (rows - 1) * barSpacing
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((content + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (dataList.isEmpty()) return
        val contentWidth = (width - paddingLeft - paddingRight).toFloat()
        // Labels take at most a quarter of the width and are ellipsized beyond it.
        val labelWidth = minOf(dataList.maxOf { textPaint.measureText(it.label) }, contentWidth / 4)
        // Trailing texts are never cut, so the widest one is reserved in full and the bars shrink
        // instead.
        val extraWidth = dataList.maxOf { textPaint.measureText(it.extraText) }
        val barLeft = paddingLeft + labelWidth + textGap
        // Clamped at 0, so a narrow view or long texts never produce a negative track width.
        val barMaxWidth = max(0f, contentWidth - labelWidth - extraWidth - textGap * 2)
        // The largest value gets the full track, and the other bars scale against it.
        val maxValue = dataList.maxOf { it.value }
        val rowHeight = rowHeight()
        // Added to a row centre, this gives a baseline that puts the middle of the text box on
        // that centre; ascent is negative, so the offset moves the baseline down.
        val textOffset = -(textPaint.descent() + textPaint.ascent()) / 2

        dataList.forEachIndexed { index, bar ->
            val centerY = paddingTop + index * (rowHeight + barSpacing) + rowHeight / 2

            textPaint.color = labelColor
            val label = TextUtils.ellipsize(bar.label, textPaint, labelWidth, TextUtils.TruncateAt.END)
            canvas.drawText(label, 0, label.length, paddingLeft.toFloat(), centerY + textOffset, textPaint)

            rect.set(barLeft, centerY - barHeight / 2, barLeft + barMaxWidth, centerY + barHeight / 2)
            barPaint.color = backgroundBarColor
            canvas.drawRoundRect(rect, barCornerRadius, barCornerRadius, barPaint)
            // With a 200px track, a value of 30 against a maxValue of 60 gives 100px. Negative
            // values draw no bar, and when the largest value is 0 or less every bar is empty,
            // which also avoids dividing by zero.
            val length = if (maxValue > 0) barMaxWidth * max(0f, bar.value) / maxValue else 0f
            // Only the right edge changes, so the coloured bar starts where the track starts and
            // has the same height.
            rect.right = barLeft + length
            barPaint.color = bar.color
            canvas.drawRoundRect(rect, barCornerRadius, barCornerRadius, barPaint)

            textPaint.color = valueColor
            // Trailing texts line up in one column after the end of the full track, not after each
            // coloured bar.
            canvas.drawText(bar.extraText, barLeft + barMaxWidth + textGap, centerY + textOffset, textPaint)
        }
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
