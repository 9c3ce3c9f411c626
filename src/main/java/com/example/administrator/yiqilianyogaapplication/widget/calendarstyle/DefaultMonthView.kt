/*
 * Draws each month-grid cell as a bold day number. The selected day gets a filled theme-colored
 * disc, and today, when not selected, gets a thin theme-colored ring. onPreviewHook computes the
 * circle radius from the measured cell size. onDrawSelected and onDrawText share one circle paint
 * and one text paint, switching their style and color as they go.
 */
package com.example.administrator.yiqilianyogaapplication.widget.calendarstyle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import kotlin.math.min

class DefaultMonthView(context: Context) : MonthView(context) {
    override fun onPreviewHook() {
        super.onPreviewHook()
        // Integer division happens before the float multiply. A 100 by 90 cell gives 90 / 8 = 11,
        // then 11 * 3.6 = 39.6.
        mRadius = (min(mItemWidth, mItemHeight)/ 8 * 3.6f)
    }

    private var mDayBgPaint: Paint
    private var mDayPaint: TextPaint
    /**
     * Shared by the selected disc and today's ring, so both circles are the same size.
     */
    private var mRadius = 0f
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {

    }

    /**
     * Fills the selected day's circle and switches the shared paint to FILL. That switch is why
     * onDrawText restores STROKE and the 1dp width before outlining today.
     */
    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        mDayBgPaint.style = Paint.Style.FILL
        canvas.drawCircle(x + mItemWidth / 2.toFloat(), y + mItemHeight / 2.toFloat(), mRadius, mDayBgPaint)
        return false
    }

    init {
        mDayPaint = TextPaint()
        mDayPaint.isAntiAlias = true
        mDayPaint.color = ContextCompat.getColor(context, R.color.color_333333)
        mDayPaint.textSize = ConvertUtils.dp2px(15f).toFloat()
        mDayPaint.typeface =Typeface.DEFAULT_BOLD

        mDayBgPaint = Paint()
        mDayBgPaint.isAntiAlias = true
        mDayBgPaint.color = context.getThemeSubjectColor(R.attr.themeSubjectColor)
        mDayBgPaint.style = Paint.Style.STROKE
        mDayBgPaint.strokeWidth = ConvertUtils.dp2px(1f).toFloat()
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        val cx = x + mItemWidth / 2.toFloat()
        val by = y.toFloat()
        val centerY = by + mItemHeight / 2.toFloat()
        // Today, when not selected, gets a ring and theme-colored text instead of the filled disc.
        if (calendar.isCurrentDay&&!isSelected) {
            mDayBgPaint.color = context.getThemeSubjectColor(R.attr.themeSubjectColor)
            mDayBgPaint.style = Paint.Style.STROKE
            mDayBgPaint.strokeWidth = ConvertUtils.dp2px(1f).toFloat()
            canvas.drawCircle(cx, centerY, mRadius, mDayBgPaint)
            mDayPaint.color = context.getThemeSubjectColor(R.attr.themeSubjectColor)
            // mDayPaint keeps the default left alignment, so x is shifted left by half the
            // measured width to center the number.
            canvas.drawText(calendar.day.toString(),
                    cx - mDayPaint.measureText(calendar.day.toString()) / 2,
                    by + mTextBaseLine,
                    mDayPaint)
        } else {
            if (isSelected) {
                // White text so the number stays readable on the filled disc drawn by
                // onDrawSelected.
                mDayPaint.color =ContextCompat.getColor(context,R.color.white)
                canvas.drawText(calendar.day.toString(),
                        cx - mDayPaint.measureText(calendar.day.toString()) / 2,
                        by + mTextBaseLine,
                        mDayPaint)
            } else {
                mDayPaint.color=ContextCompat.getColor(context,R.color.color_333333)
                // For other months, the color is changed inside the paint argument. Arguments are
                // evaluated before drawText runs, so those days draw in the faded color.
                canvas.drawText(calendar.day.toString(),
                        cx - mDayPaint.measureText(calendar.day.toString()) / 2,
                        by + mTextBaseLine,
                        if (calendar.isCurrentMonth) mDayPaint else { mDayPaint.color=ContextCompat.getColor(context,R.color.black20)
                            mDayPaint
                        })
            }
        }

    }
}
