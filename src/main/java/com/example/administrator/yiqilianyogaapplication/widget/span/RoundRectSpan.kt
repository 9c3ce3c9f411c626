/*
 * Draws a span's characters as a tag: the same characters in one colour inside a thin rounded
 * border. getSize reserves the text width plus padding on both sides and draw fills exactly that
 * width, so both must use the same padding. draw borrows the Paint it is given and puts back its
 * colour and style afterwards.
 */
package com.example.administrator.yiqilianyogaapplication.widget.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import com.blankj.utilcode.util.ConvertUtils
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

/**
 * Shows the spanned text as a tag: theme-coloured text inside a rounded border of the same colour.
 */
class RoundRectSpan(context: Context) : ReplacementSpan() {
    private val mColor = getThemeSubjectColor(context)
    private val mPadding = ConvertUtils.dp2px(5f)
    private val mRadius = ConvertUtils.dp2px(3f).toFloat()
    private val mStrokeWidth = ConvertUtils.dp2px(0.5f).toFloat()
    private val mRect = RectF()

    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        // For example, 40.6 px of text and 10 px of padding reserve 40 + 20 = 60 px, because the
        // fraction is dropped. fm is left unchanged, so the line keeps its own height.
        return paint.measureText(text, start, end).toInt() + mPadding * 2
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val oldColor = paint.color
        val oldStyle = paint.style
        val textWidth = paint.measureText(text, start, end)
        val metrics = paint.fontMetrics
        // Top and bottom are the font's ascent and descent around baseline y. The sides sit one
        // stroke width inside the reserved width, so the stroke stays within it.
        mRect.set(
            x + mStrokeWidth, y + metrics.ascent, x + textWidth + mPadding * 2 - mStrokeWidth,
            y + metrics.descent
        )
        paint.color = mColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = mStrokeWidth
        canvas.drawRoundRect(mRect, mRadius, mRadius, paint)
        paint.style = Paint.Style.FILL
        canvas.drawText(text, start, end, x + mPadding, y.toFloat(), paint)
        paint.color = oldColor
        paint.style = oldStyle
    }
}
