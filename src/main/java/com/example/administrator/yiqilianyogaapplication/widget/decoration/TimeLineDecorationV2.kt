/*
 * Draws the same dot, halo, time and connecting-line timeline, but for a RecyclerView whose
 * adapter is a ConcatAdapter with a CoachScheduleAdapter first and further rows after it.
 * getItemOffsets sizes every concat row and gives the final row bottom spacing but no side insets,
 * while onDraw reads times from the first child adapter only. Positions from
 * getChildAdapterPosition count across the whole ConcatAdapter; because the first adapter's rows
 * come first, positions 0 to items.size - 1 index its items directly. The shared offset fields
 * keep the line halves of adjacent rows meeting in the middle of each gap.
 */
package com.example.administrator.yiqilianyogaapplication.widget.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.http.bean.CoachCourseTableBean
import com.example.administrator.yiqilianyogaapplication.ui.home.adapter.CoachScheduleAdapter
import com.hjq.shape.layout.ShapeConstraintLayout

/**
 * Holds sizes and paints only; each pass recomputes everything from the current children.
 */
class TimeLineDecorationV2(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * 80dp left gutter for the dot and time, and 10dp row gaps; onDraw reuses mBottomOffsets to
     * aim each line half at the middle of a gap.
     */
    private val mLeftOffsets = ConvertUtils.dp2px(80f)
    private val mRightOffsets = ConvertUtils.dp2px(15f)
    private val mTopOffsets = ConvertUtils.dp2px(10f)
    private val mBottomOffsets = ConvertUtils.dp2px(10f)
    private val mRadius = ConvertUtils.dp2px(4.5f).toFloat()
    private val mTransparentRadius = ConvertUtils.dp2px(7.5f).toFloat()
    private val mPaint = Paint().apply {
        this.style = Paint.Style.FILL
        this.isAntiAlias = true
        this.isDither = true
        //指定画笔的颜色
        this.color = ContextCompat.getColor(context, R.color.defSubjectColor)
    }
    private val mTransparentPaint = Paint().apply {
        this.style = Paint.Style.FILL
        this.isAntiAlias = true
        this.isDither = true
        //指定画笔的颜色
        this.color = ContextCompat.getColor(context, R.color.defSubjectColor)
        // Applied after color so it replaces that colour's alpha: 50 of 255, roughly 20% opacity,
        // for the halo behind the solid dot.
        this.alpha = 50
    }
    private val mTextPaint = Paint().apply {
        this.style = Paint.Style.FILL
        this.isAntiAlias = true
        this.isDither = true
        //指定画笔的颜色
        this.color = ContextCompat.getColor(context, R.color.color_333333)
        // Time text size; the bold look comes from the paint's fake-bold flag, not from a bold
        // typeface.
        this.textSize = SizeUtils.dp2px(15f).toFloat()
        this.isFakeBoldText = true
    }
    private val mVerticalLine = Paint().apply {
        this.style = Paint.Style.FILL
        this.isAntiAlias = true
        this.isDither = true
        //指定画笔的颜色
        this.color = ContextCompat.getColor(context, R.color.defSubjectColor)
    }

    /**
     * Counts rows across all adapters in the ConcatAdapter; super leaves outRect at zero, so any
     * side not set here stays 0.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.adapter is ConcatAdapter) {
            val adapter = parent.adapter as ConcatAdapter
            if (adapter.itemCount > 0) {
                outRect.left = mLeftOffsets
                outRect.right = mRightOffsets
                //获取当前位置
                val itemPosition = parent.getChildAdapterPosition(view)
                // Only the first row gets a top inset; later gaps come from the bottom inset of
                // the row above.
                if (itemPosition == 0) {
                    outRect.top = mTopOffsets
                }
                // The last concat row, e.g. position 5 when itemCount is 6, spans the full width;
                // a -1 position falls to the else branch and is treated like a middle row.
                if (itemPosition == adapter.itemCount - 1) {
                    outRect.bottom = mTopOffsets
                    // 最后一项不留左右间距
                    outRect.left = 0
                    outRect.right = 0
                } else {
                    outRect.bottom = mBottomOffsets
                }
            }
        }
    }

    /**
     * Draws nothing unless the first child adapter is a non-empty CoachScheduleAdapter, and then
     * only for children that are ShapeConstraintLayout.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        if (parent.adapter is ConcatAdapter) {
            val adapter = (parent.adapter as ConcatAdapter).adapters[0]
            if (adapter is CoachScheduleAdapter) {
                if (adapter.items.isNotEmpty()) {
                    val childCount: Int = parent.childCount
                    // Adapter position of the last schedule row, compared against adapter
                    // positions below.
                    val height = adapter.items.size - 1
                    if (childCount > 0) {
                        // Walks attached children only, so just the visible rows are painted; each
                        // child's position is looked up because child index and position differ
                        // after scrolling.
                        for (i in 0 until childCount) {
                            val child = parent.getChildAt(i)
                            if (child is ShapeConstraintLayout) {
                                val childPosition = parent.getChildAdapterPosition(child)
                                // A child still without an adapter position yields -1; returning
                                // here ends the pass, so children after it are not drawn either.
                                if (childPosition < 0) return
                                // The concat position is used directly as an index into the first
                                // adapter's items.
                                val time = (adapter.items[childPosition] as CoachCourseTableBean).stime
                                // Same x for every dot: 18dp inside the parent's left padding,
                                // within the 80dp gutter.
                                val cx = parent.paddingLeft.toFloat() + ConvertUtils.dp2px(18f)
                                // Integer midpoint of the row, rounded down for odd heights.
                                val cy = child.top + ((child.bottom - child.top) / 2)
                                //绘制半透明外圆
                                canvas.drawCircle(cx.toFloat(), cy.toFloat(), mTransparentRadius, mTransparentPaint)
                                //绘制圆点
                                canvas.drawCircle(cx.toFloat(), cy.toFloat(), mRadius, mPaint)
                                //绘制时分
                                val rect = Rect()
                                mTextPaint.getTextBounds(time, 0, time.length, rect)
                                // Bounds are measured from the baseline, so a baseline at cy plus
                                // half the text height centres the text on the dot; e.g. a
                                // 20px-high time sits on baseline cy + 10, starting half its width
                                // right of cx.
                                canvas.drawText(
                                    time, cx + rect.width() / 2f, cy + rect.height() / 2f, mTextPaint
                                )
                                //绘制竖线
                                if (childPosition == 0) {
                                    // The first row draws only downward, from the dot edge to the
                                    // middle of the gap below; with a single schedule row this
                                    // branch is taken rather than the last-row one.
                                    canvas.drawLine(
                                        cx.toFloat(),
                                        cy + mRadius, cx.toFloat(), (child.bottom + (mBottomOffsets / 2)).toFloat(), mVerticalLine
                                    )
                                } else if (childPosition == height) {
                                    // Last schedule row: line only upward to the middle of the
                                    // gap above.
                                    canvas.drawLine(
                                        cx.toFloat(),
                                        cy - mRadius, cx.toFloat(), (child.top - (mBottomOffsets / 2)).toFloat(), mVerticalLine
                                    )
                                } else {
                                    // Middle rows draw the upward half first, stopping mRadius
                                    // above the centre so the dot is not crossed; at 3x density a
                                    // 30px gap means a row whose top is 330 draws up to 315,
                                    // meeting the half drawn down from the row ending at 300.
                                    canvas.drawLine(
                                        cx.toFloat(),
                                        cy - mRadius, cx.toFloat(), (child.top - (mBottomOffsets / 2)).toFloat(), mVerticalLine
                                    )
                                    // Skips the downward half for the last schedule row, so
                                    // the line ends at the last schedule row's dot before the
                                    // trailing non-schedule row.
                                    if (childPosition != adapter.items.size - 1) {
                                        canvas.drawLine(
                                            cx.toFloat(),
                                            cy + mRadius, cx.toFloat(), (child.bottom + (mBottomOffsets / 2)).toFloat(), mVerticalLine
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
