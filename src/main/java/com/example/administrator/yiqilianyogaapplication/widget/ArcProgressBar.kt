/*
 * Draws a circular arc with a gap at the bottom, fills part of it in proportion to progress over
 * max, and centers a value-plus-suffix label, with optional text in the gap. All styling is read
 * once from attributes in init and stays fixed. Only progress can change, through setProgress,
 * which redraws. onDraw recomputes the geometry on every pass from the current size and padding.
 * It reuses one Paint for all three pieces of text by switching its size before each measure or
 * draw.
 */
package com.example.administrator.yiqilianyogaapplication.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.example.administrator.yiqilianyogaapplication.R
import kotlin.math.cos
import kotlin.math.min

/**
 *    desc   : 圆弧进度条：一段缺口朝下的圆弧，中间显示进度数值和后缀，缺口处显示底部文字
 */
class ArcProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val arcAngle: Float
    private val max: Float
    private var progress: Float
    private val strokeWidth: Float
    private val finishedColor: Int
    private val unfinishedColor: Int
    private val textColor: Int
    private val textSize: Float
    private val suffixText: String
    private val suffixTextSize: Float
    private val suffixTextPadding: Float
    private val bottomText: String?
    private val bottomTextSize: Float

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ArcProgress)
        // Defaults are a 288 degree arc, which leaves a 72 degree gap, max 100, progress 0, white
        // strokes and a translucent white track.
        arcAngle = array.getFloat(R.styleable.ArcProgress_arc_angle, 288f)
        max = array.getFloat(R.styleable.ArcProgress_arc_max, 100f)
        progress = array.getFloat(R.styleable.ArcProgress_arc_progress, 0f)
        strokeWidth = array.getDimension(R.styleable.ArcProgress_arc_stroke_width, dp(4f))
        finishedColor = array.getColor(R.styleable.ArcProgress_arc_finished_color, Color.WHITE)
        unfinishedColor = array.getColor(
            R.styleable.ArcProgress_arc_unfinished_color, Color.argb(80, 255, 255, 255)
        )
        textColor = array.getColor(R.styleable.ArcProgress_arc_text_color, Color.WHITE)
        textSize = array.getDimension(R.styleable.ArcProgress_arc_text_size, sp(30f))
        suffixText = array.getString(R.styleable.ArcProgress_arc_suffix_text) ?: ""
        suffixTextSize = array.getDimension(R.styleable.ArcProgress_arc_suffix_text_size, sp(14f))
        suffixTextPadding = array.getDimension(R.styleable.ArcProgress_arc_suffix_text_padding, dp(4f))
        bottomText = array.getString(R.styleable.ArcProgress_arc_bottom_text)
        bottomTextSize = array.getDimension(R.styleable.ArcProgress_arc_bottom_text_size, sp(12f))
        array.recycle()
        // Set here because strokeWidth is only known once the attributes are read, after
        // arcPaint's own initializer has run.
        arcPaint.strokeWidth = strokeWidth
    }

    /**
     * 设置进度，超过最大值按最大值画
     */
    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The arc fits the largest square inside the padded area and is centered on the other
        // axis. A 200x300 content area gives size 200 and a 50px vertical offset.
        val size = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2 + strokeWidth / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2 + strokeWidth / 2
        // The square is inset by half the stroke on every side, so the thick stroke stays inside
        // it instead of being clipped.
        rect.set(left, top, left + size - strokeWidth, top + size - strokeWidth)

        // 缺口朝下，从左下开始顺时针画
        val startAngle = 270 - arcAngle / 2f
        // The start angle centers the gap on 90 degrees, which points straight down. With 288, the
        // arc starts at 126 and ends at 414, which is 54. The filled sweep first clamps progress
        // into 0 to max. With max 100, progress 50 sweeps 144 and progress 150 sweeps the full
        // 288. A max of 0 or less draws no fill instead of dividing by zero.
        val finishedSweep = if (max > 0) arcAngle * progress.coerceIn(0f, max) / max else 0f
        arcPaint.color = unfinishedColor
        // The full track is drawn first, and the filled part goes on top of it from the same start
        // angle.
        canvas.drawArc(rect, startAngle, arcAngle, false, arcPaint)
        if (finishedSweep > 0) {
            arcPaint.color = finishedColor
            canvas.drawArc(rect, startAngle, finishedSweep, false, arcPaint)
        }

        // Whole values drop the decimal, so 75f prints "75" and 75.5f prints "75.5". The label
        // uses the raw progress, not the clamped one, so 150 with max 100 prints "150".
        val value = if (progress % 1f == 0f) progress.toInt().toString() else progress.toString()
        textPaint.color = textColor
        textPaint.textSize = textSize
        val valueWidth = textPaint.measureText(value)
        textPaint.textSize = suffixTextSize
        // An empty suffix takes no width and no padding, so the value is centered on its own.
        val suffixWidth = if (suffixText.isEmpty()) 0f else textPaint.measureText(suffixText) + suffixTextPadding
        // The value and suffix are centered as one block around the arc's center.
        val startX = rect.centerX() - (valueWidth + suffixWidth) / 2
        // The size is switched back to the value's size before the baseline is computed. This way
        // the suffix shares the value's baseline and both sit vertically centered on the large
        // text.
        textPaint.textSize = textSize
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the middle of the glyphs lies on the center line.
        val baseline = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(value, startX, baseline, textPaint)
        if (suffixText.isNotEmpty()) {
            textPaint.textSize = suffixTextSize
            canvas.drawText(suffixText, startX + valueWidth + suffixTextPadding, baseline, textPaint)
        }

        if (!bottomText.isNullOrEmpty()) {
            textPaint.textSize = bottomTextSize
            val radius = rect.width() / 2
            // The gap's end points sit half the gap angle either side of straight down, at height
            // center plus radius times cos(half gap). With 288 degrees the half gap is 36 degrees,
            // which puts the end points about 0.81 radius below the center.
            val gapY = rect.centerY() + radius * cos(Math.toRadians((360 - arcAngle) / 2.0)).toFloat()
            val x = rect.centerX() - textPaint.measureText(bottomText) / 2
            // Puts the baseline half an ascent below the end-point line, so the text's ascent
            // height is centered on the line joining the arc's two ends.
            canvas.drawText(bottomText, x, gapY - textPaint.ascent() / 2, textPaint)
        }
    }

    /**
     * Converts using the current display metrics. The sp helper below also follows the user's font
     * scale.
     */
    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
}
