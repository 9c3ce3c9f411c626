/*
 * Adds a half-dp gap above every item after the first and fills it with a line. getItemOffsets and
 * onDraw apply the same test on the adapter position, so only items that got a gap get a line.
 */
package com.example.administrator.yiqilianyogaapplication.widget.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/**
 * Offsets every item except the first by a thin line at its top, drawn in the given colour and
 * inset horizontally by mHorizontalPadding (px). setHorizontalPadding returns this.
 */
class TopOffsetDecoration(@ColorInt color: Int) : RecyclerView.ItemDecoration() {
    /**
     * Half a dp converted once to px; this one value sets both the gap and the line thickness.
     */
    private val mDistance = ConvertUtils.dp2px(.5f)
    private var mHorizontalPadding = 0
    private val mPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        this.color = color
    }

    fun setHorizontalPadding(padding: Int): TopOffsetDecoration {
        mHorizontalPadding = padding
        return this
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) outRect.top = mDistance
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Skips the first item and children at NO_POSITION (-1), because neither got a gap.
            if (parent.getChildAdapterPosition(child) <= 0) continue
            // The line runs from mDistance above the child down to its top, inset by
            // mHorizontalPadding on both sides.
            c.drawRect(
                (child.left + mHorizontalPadding).toFloat(),
                (child.top - mDistance).toFloat(),
                (child.right - mHorizontalPadding).toFloat(),
                child.top.toFloat(),
                mPaint
            )
        }
    }
}
