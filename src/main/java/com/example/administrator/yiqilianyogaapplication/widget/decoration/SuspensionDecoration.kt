/*
 * Draws section titles for a list of members. getItemOffsets opens a title-height gap above each
 * group's first item, and onDraw paints the title into that gap. onDrawOver paints a pinned title
 * for the group of the first visible child, on top of the items. Group starts are found by
 * comparing each item's suspensionTag with the previous item in mData.
 */
package com.example.administrator.yiqilianyogaapplication.widget.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipInfoBean

/**
 * Letter headers for a list sorted by suspensionTag: the first item of each tag gets a title bar
 * above it, and the tag of the top visible item stays pinned at the top of the list, pushed up by
 * the next group's title. setData must get the same list, in the same order, as the adapter.
 */
class SuspensionDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private var mData: List<MembershipInfoBean> = emptyList()
    /**
     * Height of both the inline and the pinned titles, converted from 30dp to px once.
     */
    private val mTitleHeight = ConvertUtils.dp2px(30f)
    private val mPaddingLeft = ConvertUtils.dp2px(15f)
    private val mBackgroundPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.color_F5F5F5)
    }
    private val mTextPaint = Paint().apply {
        isAntiAlias = true
        textSize = ConvertUtils.sp2px(14f).toFloat()
        color = ContextCompat.getColor(context, R.color.color_999999)
    }
    private val mBounds = Rect()

    fun setData(data: List<MembershipInfoBean>): SuspensionDecoration {
        mData = data
        return this
    }

    /**
     * True for the first item of a tag group.
     */
    private fun isGroupStart(position: Int): Boolean {
        // Out-of-range positions, including NO_POSITION (-1) and positions past the end of mData,
        // never start a group.
        if (position !in mData.indices) return false
        return position == 0 || mData[position].suspensionTag != mData[position - 1].suspensionTag
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Only the first item of a group is pushed down, which makes room for the title that
        // onDraw paints.
        if (isGroupStart(position)) outRect.top = mTitleHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (isGroupStart(position)) {
                // The title fills the gap directly above the child, from child.top - mTitleHeight
                // to child.top.
                drawTitle(c, left, right, child.top - mTitleHeight, mData[position].suspensionTag)
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.childCount == 0) return
        // The first child is the topmost visible item, and the pinned title shows its group.
        val first = parent.getChildAt(0)
        val position = parent.getChildAdapterPosition(first)
        if (position !in mData.indices) return
        var top = parent.paddingTop
        // When the next item starts a new group, the pinned title is pushed up with it.
        if (isGroupStart(position + 1) && first.bottom < top + mTitleHeight) {
            top = first.bottom - mTitleHeight
        }
        // Drawn in onDrawOver, so it covers the items that scroll under it.
        drawTitle(c, parent.paddingLeft, parent.width - parent.paddingRight, top, mData[position].suspensionTag)
    }

    private fun drawTitle(c: Canvas, left: Int, right: Int, top: Int, tag: String) {
        c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + mTitleHeight).toFloat(), mBackgroundPaint)
        mTextPaint.getTextBounds(tag, 0, tag.length, mBounds)
        // Centres the text on the title's middle using its measured bounds; the baseline sits half
        // the text height below that middle.
        val baseline = top + mTitleHeight / 2f + mBounds.height() / 2f
        c.drawText(tag, (left + mPaddingLeft).toFloat(), baseline, mTextPaint)
    }
}
