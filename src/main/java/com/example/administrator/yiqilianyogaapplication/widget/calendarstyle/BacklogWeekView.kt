/*
 * Draws each day of a week strip as a rounded card with three parts: a weekday label at the top, a
 * divider, and a large bold day number. Below the number is either a fixed label for scheme days
 * or the lunar text. Selection and scheme state are handled entirely inside onDrawText, which is
 * why the scheme and selection hooks draw nothing. One TextPaint is reconfigured several times per
 * call, so each step sets its own size, typeface and color.
 */
package com.example.administrator.yiqilianyogaapplication.widget.calendarstyle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView

class BacklogWeekView(context: Context) : WeekView(context) {
    private var mBackgroundPaint: Paint
    private var mTextPaint: TextPaint
    private val mPadding: Int

    /**
     * Maps calendar.week values 0 through 6 to a one-character label. Any other value gives an
     * empty string, which then draws nothing.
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

    init {
        mBackgroundPaint = Paint()
        mBackgroundPaint.color = ContextCompat.getColor(context, R.color.color_F2F2F4)
        mBackgroundPaint.isAntiAlias = true
        mBackgroundPaint.style = Paint.Style.FILL

        mTextPaint = TextPaint()
        mTextPaint.color = ContextCompat.getColor(context, R.color.color_6C6B71)
        mTextPaint.isAntiAlias = true
        mTextPaint.style = Paint.Style.FILL
        mTextPaint.textSize = ConvertUtils.dp2px(12f).toFloat()

        // Horizontal inset for each card, so neighboring cards are separated by twice this, 8dp.
        mPadding = ConvertUtils.dp2px(4f)

    }

    /**
     * Left empty because scheme days are marked by the bottom label in onDrawText through
     * hasScheme.
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {

    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        val cx = (x + mItemWidth / 2).toFloat()
        // Baseline of the weekday label. A 90px-tall cell puts it 20px from the top. The week view
        // receives no y, so all drawing starts at 0.
        val weekTextY = (mItemHeight / 4.5f)
        val rectF = RectF((x + mPadding).toFloat(), 0f, (x + mItemWidth - mPadding).toFloat(), mItemHeight.toFloat())

        if (isSelected) {
            mBackgroundPaint.color = context.getThemeSubjectColor(R.attr.themeSubjectColor)
        } else {
            mBackgroundPaint.color = ContextCompat.getColor(context, R.color.color_F2F2F4)
        }

        canvas.drawRoundRect(rectF, ConvertUtils.dp2px(5f).toFloat(), ConvertUtils.dp2px(5f).toFloat(), mBackgroundPaint)

        // The previous call left the shared paint bold at 20dp. Typeface, size and color are reset
        // here before drawing the small labels.
        mTextPaint.typeface = Typeface.DEFAULT
        if (isSelected) {
            mTextPaint.color = ContextCompat.getColor(context, R.color.white)
        } else {
            mTextPaint.color = ContextCompat.getColor(context, R.color.color_6C6B71)
        }

        mTextPaint.textSize = ConvertUtils.dp2px(12f).toFloat()
        val weekTextWidth = mTextPaint.measureText(weekConversion(calendar.week))
        val weekTextHeight = mTextPaint.descent() - mTextPaint.ascent()
        canvas.drawText(weekConversion(calendar.week), cx - weekTextWidth / 2, weekTextY, mTextPaint)
        // The bottom label's baseline sits 5dp above the cell bottom. It shows a fixed label for
        // scheme days, otherwise the lunar text.
        if (hasScheme){
            canvas.drawText("放假", cx - mTextPaint.measureText("放假") / 2, (mItemHeight -
                    ConvertUtils.dp2px(5f)).toFloat(), mTextPaint)
        }else{
            val lunarTextWidth = mTextPaint.measureText(calendar.lunarCalendar.lunar.toString())
            canvas.drawText(calendar.lunarCalendar.lunar.toString(), cx - lunarTextWidth / 2, (mItemHeight -
                    ConvertUtils.dp2px(5f)).toFloat(), mTextPaint)
        }

        // The divider sits a third of the weekday line height below the weekday baseline. It spans
        // the card width and uses the current text color.
        canvas.drawLine(rectF.left, weekTextY + weekTextHeight / 3, rectF.right, weekTextY + weekTextHeight / 3, mTextPaint)

        mTextPaint.typeface = Typeface.DEFAULT_BOLD
        mTextPaint.textSize = ConvertUtils.dp2px(20f).toFloat()
        if (isSelected){
            mTextPaint.color = ContextCompat.getColor(context, R.color.white)
        }else{
            mTextPaint.color = if (calendar.isCurrentDay) {
                context.getThemeSubjectColor(R.attr.themeSubjectColor)
            } else {
                ContextCompat.getColor(context, R.color.black)
            }
        }
        val dateTextWidth = mTextPaint.measureText(calendar.day.toString())
        val dateTextHeight = mTextPaint.descent() - mTextPaint.ascent()
        // The day number's baseline is one full bold line height below the divider, so the number
        // sits between the divider and the bottom label.
        canvas.drawText(calendar.day.toString(), cx - dateTextWidth / 2, weekTextY + weekTextHeight / 3 + dateTextHeight,
                mTextPaint)
    }

    /**
     * Returns false and draws nothing, because onDrawText already produces the selected look from
     * isSelected.
     */
    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean): Boolean {
        return false
    }
}
