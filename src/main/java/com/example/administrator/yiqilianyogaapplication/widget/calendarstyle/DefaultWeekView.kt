/*
 * Draws each day of a week strip as a white weekday label. The selected day instead shows a white
 * circle with a soft halo, holding small theme-colored month/day and weekday lines. The
 * constructor puts the view on a software layer and gives the circle paint a blur mask.
 * onPreviewHook then sizes the circle from the measured cell before onDrawSelected draws it under
 * the text.
 */
package com.example.administrator.yiqilianyogaapplication.widget.calendarstyle

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView
import kotlin.math.min

class DefaultWeekView(context: Context) : WeekView(context) {
    private var mBackgroundPaint: Paint
    private var mTextPaint: TextPaint

    init {
        mBackgroundPaint = Paint()
        mBackgroundPaint.color = ContextCompat.getColor(context, R.color.white)
        mBackgroundPaint.isAntiAlias = true
        mBackgroundPaint.style = Paint.Style.FILL

        mTextPaint = TextPaint()
        mTextPaint.color = ContextCompat.getColor(context, R.color.white)
        mTextPaint.isAntiAlias = true
        mTextPaint.style = Paint.Style.FILL
        mTextPaint.textSize = ConvertUtils.dp2px(12f).toFloat()

        //关闭硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, mBackgroundPaint)
        //设置阴影
        val radius = ConvertUtils.dp2px(3F).toFloat()
        // SOLID blur keeps the circle opaque and adds a 3dp soft halo outside it.
        mBackgroundPaint.maskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.SOLID)
    }

    private var mRadius = 0f

    override fun onPreviewHook() {
        super.onPreviewHook()
        // Same integer-first arithmetic as the month view: min / 8 is truncated, then scaled by
        // 3.7.
        mRadius = (min(mItemWidth, mItemHeight)/ 8 * 3.7f)
    }

    /**
     * Left empty, so scheme data has no visual effect in this view.
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {

    }

    /**
     * The week view passes no y, so the circle's vertical center is mItemHeight / 2. Returning
     * false adds nothing further for the selection.
     */
    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean): Boolean {
        canvas.drawCircle((x + mItemWidth / 2).toFloat(), (mItemHeight / 2).toFloat(), mRadius, mBackgroundPaint)
        return false
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        val cx = x + mItemWidth / 2f
        val cy = mItemHeight / 2f

        // Each branch sets size, typeface and color itself, because the shared paint keeps
        // whatever the previous cell left on it.
        if (isSelected) {
            mTextPaint.textSize = ConvertUtils.dp2px(11F).toFloat()
            mTextPaint.typeface = Typeface.DEFAULT
            mTextPaint.color = context.getThemeSubjectColor(R.attr.themeSubjectColor)
            val text = "${calendar.month}/${calendar.day}"
            val dateTextWidth = mTextPaint.measureText(text)

            val dateTextHeight = mTextPaint.descent() - mTextPaint.ascent()
            // With a 15px line height, this baseline sits 3px above center and the weekday line's
            // baseline sits 12.5px below it.
            canvas.drawText(text, cx - dateTextWidth / 2, cy - dateTextHeight / 5, mTextPaint)
            val weekTextWidth = mTextPaint.measureText("周" + weekConversion(calendar.week))
            val weekTextHeight = mTextPaint.descent() - mTextPaint.ascent()
            canvas.drawText("周" + weekConversion(calendar.week), cx - weekTextWidth / 2, cy + weekTextHeight / 1.2f, mTextPaint)
        } else {
            mTextPaint.textSize = ConvertUtils.dp2px(15F).toFloat()
            mTextPaint.typeface = Typeface.DEFAULT_BOLD
            mTextPaint.color = ContextCompat.getColor(context, R.color.white)
            val text = weekConversion(calendar.week)
            val textWidth = mTextPaint.measureText(text)
            // Moving the baseline down by about a third of the line height roughly centers the
            // glyphs vertically on cy.
            canvas.drawText(text, cx - textWidth / 2, cy + (mTextPaint.descent() - mTextPaint.ascent()) / 3.1f, mTextPaint)
        }

    }

    /**
     * Same mapping as BacklogWeekView: 0 through 6 give a one-character label, and any other value
     * gives an empty string.
     */
    private fun weekConversion(week: Int): String {
        return when (week) {
            0 -> "日"
            1 -> "一"
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            else -> ""
        }
    }
}
