/*
 * Draws each month-grid cell for the haibin CalendarView library. A day with a scheme gets a
 * tinted filled circle behind its number, plus a small theme-colored badge in the top-right corner
 * that holds the scheme text. onPreviewHook derives sizes from the measured cell and configures
 * the paints, so it must run before the draw callbacks read mRadius, mRadio, mPadding and
 * mSchemeBaseLine.
 */
package com.example.administrator.yiqilianyogaapplication.widget.calendarstyle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

class AppointmentCalendarMonthView(context: Context) : MonthView(context) {
    /**
     * Radius in pixels of the corner badge circle. onPreviewHook sets it to 8dp.
     */
    private var mRadio = 0f
    private var mPadding = 0
    private var mSchemeBaseLine = 0f
    private val mTextPaint = Paint()
    private val mSchemeBasicPaint = Paint()
    private var mRadius = 0


    override fun onPreviewHook() {
        super.onPreviewHook()
        // Two-fifths of the shorter cell side, truncated to an int. A 100 by 80 cell gives 80 / 5
        // * 2 = 32.
        mRadius = (Math.min(mItemWidth.toDouble(), mItemHeight.toDouble()) / 5 * 2).toInt()
        mSchemePaint.style = Paint.Style.FILL
        mSelectTextPaint.color = ContextCompat.getColor(context, R.color.black)
        mSelectTextPaint.textSize = ConvertUtils.dp2px(13f).toFloat()
        mOtherMonthTextPaint.textSize = ConvertUtils.dp2px(13f).toFloat()
        mOtherMonthTextPaint.color = -0x303031
        mRadio = ConvertUtils.dp2px(8f).toFloat()
        mPadding = ConvertUtils.dp2px(2f)
        mSchemeBasicPaint.isAntiAlias = true
        mSchemeBasicPaint.style = Paint.Style.FILL
        mSchemeBasicPaint.textAlign = Paint.Align.CENTER
        mSchemeBasicPaint.color = context.getThemeSubjectColor(R.attr.themeSubjectColor)
        mTextPaint.textSize = ConvertUtils.dp2px(8f).toFloat()
        mTextPaint.color = -0x1
        mTextPaint.isAntiAlias = true
        mTextPaint.isFakeBoldText = true
        val fontMetrics = mSchemeBasicPaint.fontMetrics
        // Baseline offset from the badge's top edge: radius, minus descent, plus half the line
        // height, plus 1dp. It is measured with mSchemeBasicPaint's font metrics.
        mSchemeBaseLine = mRadio - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2+ConvertUtils.dp2px(1f)
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // This fixed resource color replaces whatever color mSchemePaint already carried, so every
        // scheme circle looks the same.
        mSchemePaint.color = ContextCompat.getColor(context, R.color.color_FFD6D7)
        canvas.drawCircle(cx.toFloat(), cy.plus(ConvertUtils.dp2px(1f)).toFloat(), mRadius.toFloat(), mSchemePaint)
        // The badge center sits mPadding + mRadio below the cell top and mPadding + mRadio / 2
        // left of the cell's right edge.
        canvas.drawCircle(x + mItemWidth - mPadding - mRadio / 2, y + mPadding + mRadio, mRadio,
                mSchemeBasicPaint)
        // mTextPaint is left-aligned, so half the measured scheme width is subtracted to center
        // the text on the badge's x.
        canvas.drawText(calendar.scheme, x + mItemWidth - mPadding - mRadio / 2 - getTextWidth(calendar.scheme) / 2,
                y +ConvertUtils.dp2px(0.5f)+mPadding + mSchemeBaseLine, mTextPaint)

    }

    private fun getTextWidth(text: String): Float {
        return mTextPaint.measureText(text)
    }

    /**
     * Selected days and scheme days share mSelectTextPaint. Other days are checked in order:
     * today's paint, then the current-month paint, then the other-month paint.
     */
    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int,
                            hasScheme: Boolean, isSelected: Boolean) {

        when {
            isSelected -> {
                canvas.drawText(calendar.day.toString(),
                        (x + mItemWidth / 2).toFloat(),
                        mTextBaseLine + y,
                        mSelectTextPaint)
            }
            hasScheme -> {
                canvas.drawText(calendar.day.toString(),
                        (x + mItemWidth / 2).toFloat(),
                        mTextBaseLine + y,
                        mSelectTextPaint)
            }
            else -> {
                canvas.drawText(calendar.day.toString(),
                        (x + mItemWidth / 2).toFloat(),
                        mTextBaseLine + y,
                        when {
                            calendar.isCurrentDay -> {
                                mCurDayTextPaint
                            }
                            calendar.isCurrentMonth-> {
                                mSelectTextPaint
                            }
                            else -> {
                                mOtherMonthTextPaint
                            }
                        })
            }
        }
    }

    /**
     * Draws no selection background. Returning true tells the library to still run onDrawScheme
     * for a selected day, so its circle and badge stay visible.
     */
    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        return true
    }


}
