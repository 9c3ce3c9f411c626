/*
 * Draws its text so that the text's own centre sits on the centre of the line. It keeps the width
 * the paint measures and leaves the font metrics, and so the line height, to the surrounding text.
 */
package com.example.administrator.yiqilianyogaapplication.other

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * 让这段文字在所在行中垂直居中
 */
class VerticalCenterSpan : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return paint.measureText(text, start, end).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val fm = paint.fontMetricsInt
        // 文字的中线对齐这一行的中线
        val baseline = (top + bottom) / 2 - (fm.descent + fm.ascent) / 2
        canvas.drawText(text, start, end, x, baseline.toFloat(), paint)
    }
}
