/*
 * Draws separator lines between list items. getItemOffsets reserves mDistance pixels above and/or
 * below items according to the top and bottom flags. onDraw paints each child's reserved top space
 * and, when the bottom flag is on, a band below each child. The builder-style setters return this
 * so they can be chained, and any item containing a view with id emptyRoot gets no top space.
 */
package com.example.administrator.yiqilianyogaapplication.widget.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.example.administrator.yiqilianyogaapplication.R

class LineBetweenDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private var mColor = ContextCompat.getColor(context ,R.color.color_F3F3F3)
    private var mDistance = ConvertUtils.dp2px(.5f)
    private var mPaddingHorizontal = ConvertUtils.dp2px(15f)
    private var mTopDecoration = false
    private var mBottomDecoration = false
    /**
     * The paint is created with the initial color, so setColor must also update it for later draws
     * to change colour.
     */
    private var mPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = mColor
    }

    fun setDistance(distance: Float) : LineBetweenDecoration{
        mDistance = ConvertUtils.dp2px(distance)
        return this
    }

    fun setColor(color : Int) :  LineBetweenDecoration{
        mColor = color
        mPaint.color = color
        return this
    }

    fun setTopDecoration(decoration: Boolean):  LineBetweenDecoration {
        mTopDecoration = decoration
        return this
    }

    fun setBottomDecoration(decoration: Boolean):  LineBetweenDecoration {
        mBottomDecoration = decoration
        return this
    }

    fun paddingHorizontal(padding: Float) :  LineBetweenDecoration{
        mPaddingHorizontal = ConvertUtils.dp2px(padding)
        return this
    }


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapterPosition = parent.getChildAdapterPosition(view)
        // Items that contain an emptyRoot view get top 0 and skip every other case below.
        val emptyRoot = view.findViewById<LinearLayoutCompat?>(R.id.emptyRoot)
        val childLayoutPosition = parent.getChildLayoutPosition(view)
        // The last item is found by comparing its layout position with state.itemCount - 1, so
        // only that item gets bottom space.
        val lastPosition = state.itemCount - 1
        if (emptyRoot != null){
            outRect.top = 0
            return
        }
        if (mTopDecoration && mBottomDecoration) {
            outRect.top = mDistance
            if (childLayoutPosition == lastPosition)  outRect.bottom = mDistance
        } else if (mTopDecoration) {
            outRect.top = mDistance
        } else if (mBottomDecoration) {
            if (childLayoutPosition == lastPosition) outRect.bottom = mDistance
        } else {
            // With neither flag set, lines only go between items: every item except adapter
            // position 0 gets mDistance above it.
            if (adapterPosition != 0) {
                outRect.top = mDistance
            } else {
                outRect.top = 0
            }


        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val left: Int
        val right: Int
        // When the list clips to its padding, the canvas is clipped to the padded area so lines
        // stay out of the padding. Those padded bounds also limit the bottom lines.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            c.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }
        //获取孩子数量
        val childCount = parent.childCount
        //获取layoutManager.线性的就是我们的LinearLayoutManager，网格的则是GridLayoutManager
        val layoutManager = parent.layoutManager
        val rect = Rect()
        for (i in 0 until childCount) {
            //获取每个孩子
            val view = parent.getChildAt(i)
            var top: Int? = null
            //顶部分割线的高度
            if (layoutManager != null) top = layoutManager.getTopDecorationHeight(view)
            //顶部的线
            rect.apply {
                this.left = view.left + mPaddingHorizontal
                this.right = view.right - mPaddingHorizontal
                this.top = view.top - top!!
                this.bottom = view.top
            }
            c.drawRect(rect, mPaint)
         //底部的线
            if (mBottomDecoration) {
                rect.apply {
                    // Unlike the top line, the bottom line spans the list's width minus padding
                    // rather than the child's width. It is drawn mDistance tall under every child.
                    this.left = left + mPaddingHorizontal
                    this.right = right - mPaddingHorizontal
                    this.top = view.bottom
                    this.bottom = view.bottom + mDistance
                }
                c.drawRect(rect, mPaint)

            }

        }

    }
}
