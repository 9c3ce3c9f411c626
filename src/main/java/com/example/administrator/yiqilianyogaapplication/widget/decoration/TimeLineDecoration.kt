/*
 * Draws a vertical timeline in the left gutter of a RecyclerView that shows CoachScheduleAdapter
 * rows: each ShapeConstraintLayout row gets a dot with a faint halo, its stime text beside it, and
 * line segments linking it to its neighbours. getItemOffsets reserves the gutter and the vertical
 * gaps, and onDraw paints into that space using the same offset fields, so the line halves drawn
 * for adjacent rows meet in the middle of each gap. Both methods do nothing unless the adapter is
 * a CoachScheduleAdapter with at least one item, and the four Paint objects are built once from
 * the context's colours and reused on every draw.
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
import com.blankj.utilcode.util.SizeUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.http.bean.CoachCourseTableBean
import com.example.administrator.yiqilianyogaapplication.ui.home.adapter.CoachScheduleAdapter
import com.hjq.shape.layout.ShapeConstraintLayout

/**
 * Holds only sizes and paints; no per-row state is kept between drawing passes.
 */
class TimeLineDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * The 80dp left inset is the gutter that onDraw fills with the dot and time, and the 10dp top
     * and bottom insets form the gaps the line crosses.
     */
    private val mLeftOffsets = ConvertUtils.dp2px(80f)
    private val mRightOffsets = ConvertUtils.dp2px(15f)
    private val mTopOffsets = ConvertUtils.dp2px(10f)
    private val mBottomOffsets = ConvertUtils.dp2px(10f)
    private val mRadius = ConvertUtils.dp2px(4.5f).toFloat()
    /**
     * Halo radius; the halo is drawn first so the 4.5dp solid dot sits on top of it.
     */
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
        // Set after color so it overrides that colour's alpha: 50 of 255 gives a halo at roughly
        // 20% opacity.
        this.alpha = 50
    }
    private val mTextPaint = Paint().apply {
        this.style = Paint.Style.FILL
        this.isAntiAlias = true
        this.isDither = true
        //指定画笔的颜色
        this.color = ContextCompat.getColor(context, R.color.color_333333)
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
     * The default implementation zeroes outRect, so any side not set here stays 0; e.g. a middle
     * row gets left 80dp, right 15dp, top 0 and bottom 10dp.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.adapter is CoachScheduleAdapter) {
            val adapter = parent.adapter as CoachScheduleAdapter
            if (adapter.items.isNotEmpty()) {
                outRect.left = mLeftOffsets
                outRect.right = mRightOffsets
                //获取当前位置
                val itemPosition = parent.getChildAdapterPosition(view)
                // Only the first row gets a top inset; every other gap comes from the bottom inset
                // of the row above.
                if (itemPosition == 0) {
                    outRect.top = mTopOffsets
                }
                // Both branches give 10dp, since mTopOffsets and mBottomOffsets hold the same
                // value; a position of -1 falls into the else branch.
                if (itemPosition == adapter.items.size - 1) {
                    outRect.bottom = mTopOffsets
                } else {
                    outRect.bottom = mBottomOffsets
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        if (parent.adapter is CoachScheduleAdapter) {
            val adapter = parent.adapter as CoachScheduleAdapter
            if (adapter.items.isNotEmpty()) {
                val childCount: Int = parent.childCount
                // Despite its name this is the last adapter position, compared against each
                // child's adapter position below.
                val height = adapter.items.size - 1
                if (childCount > 0) {
                    // Iterates attached children only, so just the visible rows are drawn; each
                    // child's adapter position is looked up because child index and adapter
                    // position differ once the list is scrolled.
                    for (i in 0 until childCount) {
                        val child = parent.getChildAt(i)
                        if (child is ShapeConstraintLayout) {
                            val childPosition = parent.getChildAdapterPosition(child)
                            // getChildAdapterPosition gives -1 for a child with no adapter
                            // position yet; this returns from onDraw, so the remaining children in
                            // this pass are not drawn either.
                            if (childPosition < 0) return
                            val time = (adapter.items[childPosition] as CoachCourseTableBean).stime
                            // The dot's x is fixed 18dp inside the parent's left padding, within
                            // the 80dp gutter, so it is the same for every row.
                            val cx = parent.paddingLeft.toFloat() + ConvertUtils.dp2px(18f)
                            // Integer midpoint of the row; an odd height rounds down by half a
                            // pixel.
                            val cy = child.top + ((child.bottom - child.top) / 2)
                            //绘制半透明外圆
                            canvas.drawCircle(cx.toFloat(), cy.toFloat(), mTransparentRadius, mTransparentPaint)
                            //绘制圆点
                            canvas.drawCircle(cx.toFloat(), cy.toFloat(), mRadius, mPaint)
                            //绘制时分
                            val rect = Rect()
                            mTextPaint.getTextBounds(time, 0, time.length, rect)
                            // getTextBounds measures relative to the baseline, so a baseline at cy
                            // plus half the text height centres the glyphs on the dot vertically;
                            // e.g. a 20px-tall time sits on baseline cy + 10, with its left edge
                            // half the text width right of cx.
                            canvas.drawText(
                                time, cx + rect.width() / 2f, cy + rect.height() / 2f, mTextPaint
                            )
                            //绘制竖线
                            if (childPosition == 0) {
                                // Each segment runs from the dot edge to the middle of the gap;
                                // e.g. at 3x density the gap is 30px, so a row ending at 300 draws
                                // down to 315 and the next row, whose top is 330, draws up to 315,
                                // joining them.
                                canvas.drawLine(
                                    cx.toFloat(),
                                    cy + mRadius, cx.toFloat(), (child.bottom + (mBottomOffsets / 2)).toFloat(), mVerticalLine
                                )
                            } else if (childPosition == height) {
                                // The last row only draws upward, so the line ends at its dot;
                                // with a single item, position 0 takes the first branch instead.
                                canvas.drawLine(
                                    cx.toFloat(),
                                    cy - mRadius, cx.toFloat(), (child.top - (mBottomOffsets / 2)).toFloat(), mVerticalLine
                                )
                            } else {
                                // Middle rows draw both halves, each starting mRadius from the
                                // centre so the line does not cross the dot.
                                canvas.drawLine(
                                    cx.toFloat(),
                                    cy - mRadius, cx.toFloat(), (child.top - (mBottomOffsets / 2)).toFloat(), mVerticalLine
                                )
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
