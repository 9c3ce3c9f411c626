/*
 * Reserves divider gaps around each grid cell in getItemOffsets and paints those same gaps in
 * onDraw, so the painted lines fill exactly the space the offsets create. The column comes from
 * the adapter position modulo the GridLayoutManager span count, or a span count of 1 for any other
 * layout manager.
 */
package com.example.administrator.yiqilianyogaapplication.widget.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider lines of one colour between the cells of a grid: mHorizonSpan thick between rows and
 * mVerticalSpan thick between columns, none on the outer edges. Setters take px and return this.
 */
class GridDividerDecoration(@ColorInt color: Int) : RecyclerView.ItemDecoration() {
    private var mHorizonSpan = 0
    private var mVerticalSpan = 0
    private val mPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        this.color = color
    }

    fun setHorizonSpan(span: Int): GridDividerDecoration {
        mHorizonSpan = span
        return this
    }

    fun setVerticalSpan(span: Int): GridDividerDecoration {
        mVerticalSpan = span
        return this
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // The column is the position modulo the span count, which holds while every item takes one
        // span.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        // The two sides of one gap add up to mVerticalSpan, so all columns keep the same width.
        outRect.left = column * mVerticalSpan / spanCount
        // With 3 columns and a 30px gap, the left/right offsets are 0/20 for column 0, 10/10 for
        // column 1 and 20/0 for column 2, so each pair of neighbours meets at 30px.
        outRect.right = mVerticalSpan - (column + 1) * mVerticalSpan / spanCount
        // Items in the first row get no top gap, so no line is drawn above the grid.
        if (position >= spanCount) outRect.top = mHorizonSpan
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The decoration sizes are read back from the layout manager, so the painted
            // rectangles match what getItemOffsets set, including zero on the outer edges.
            val left = child.left - layoutManager.getLeftDecorationWidth(child)
            val right = child.right + layoutManager.getRightDecorationWidth(child)
            val top = child.top - layoutManager.getTopDecorationHeight(child)
            // Fills the offsets given in getItemOffsets: above, left of and right of the cell.
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), child.top.toFloat(), mPaint)
            c.drawRect(left.toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), mPaint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), right.toFloat(), child.bottom.toFloat(), mPaint)
        }
    }
}
