/*
 * Shows a month calendar in a part-shadow popup, with previous and next arrows and a year-month
 * label that tracks the visible month. onCreate binds the views and sets the label from the
 * current date. It wires the arrows to scroll the calendar one month back or forward. Month
 * changes and date selections both rewrite the label. A tapped date goes to the listener
 * registered through setOnCalendarChangeListener, and then the popup closes.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.example.administrator.yiqilianyogaapplication.R
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.impl.PartShadowPopupView

class CalendarPopup(context: Context) : PartShadowPopupView(context), CalendarView.OnCalendarSelectListener {

    interface OnCalendarChangeListener {
        fun onChooseCalendar(calendar: Calendar)
    }

    /**
     * Stays null until setOnCalendarChangeListener is called. With no listener, a tapped date
     * still dismisses the popup.
     */
    private var listener: OnCalendarChangeListener? = null

    private lateinit var mIvLast: AppCompatImageView
    private lateinit var mIvNext: AppCompatImageView
    private lateinit var mTvCalendar: AppCompatTextView
    private lateinit var mCalendar: CalendarView

    override fun getImplLayoutId(): Int {
        return R.layout.layout_custom_calendar_dialog
    }

    override fun onCreate() {
        super.onCreate()
        mIvLast = findViewById(R.id.mIvLast)
        mIvNext = findViewById(R.id.mIvNext)
        mTvCalendar = findViewById(R.id.mTvCalendar)
        mCalendar = findViewById(R.id.mCalendar)
        mTvCalendar.text = "${mCalendar.curYear}年${mCalendar.curMonth}月"
        mCalendar.setOnCalendarSelectListener(this)
        mCalendar.setOnMonthChangeListener { year, month ->
            mTvCalendar.text = "${year}年${month}月"
        }
        mIvLast.setOnClickListener {
            mCalendar.scrollToPre()
        }
        mIvNext.setOnClickListener {
            mCalendar.scrollToNext()
        }
    }

    /**
     * Only selections with isClick true reach the listener and dismiss the popup. Other selections
     * just update the label to that date's year and month.
     */
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        mTvCalendar.text = "${calendar.year}年${calendar.month}月"
        if (isClick) {
            listener?.onChooseCalendar(calendar)
            dismiss()
        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    fun setOnCalendarChangeListener(onCalendarChangeListener: OnCalendarChangeListener) {
        this.listener = onCalendarChangeListener
    }
}
