/*
 * Shows the course timetable screen: a calendar strip, a tab row built from the course type list
 * with courseId 2 left out, and a pager with one fragment per supported type. Selecting a day in
 * the strip stores it in mChooseTime and posts it on the FlowBus "time" key. The pop-up calendar
 * also updates mChooseTime and scrolls the strip to the chosen day. Switching tabs pages the pager
 * and sets mCourseType. The title bar's right menu opens other screens and passes them the chosen
 * day, the course type or the displayed week's range.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.FragmentPagerAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCourseTimeTableManageBinding
import com.example.administrator.yiqilianyogaapplication.other.event.FlowBus
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.fragment.BoutiqueCourseTimeTableFragment
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.fragment.GroupCourseTimeTableFragment
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.fragment.SmallCourseTimeTableFragment
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.fragment.TeachingCourseTimeTableFragment
import com.example.administrator.yiqilianyogaapplication.ui.dialog.CalendarPopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.RightMenuPopup
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import dagger.hilt.android.AndroidEntryPoint

/**
 * 课程表管理 页面
 */
@AndroidEntryPoint(AppActivity::class)
class CourseTimeTableManageActivity : Hilt_CourseTimeTableManageActivity() {

    /**
     * Assigned in getLayoutView, so it must run before initView reads the calendar or tabs.
     */
    private lateinit var binding: ActivityCourseTimeTableManageBinding
    private lateinit var adapter: FragmentPagerAdapter<AppFragment<*>>

    /** 日历弹窗 */
    private var mCalendarPopup: CalendarPopup? = null

    /** 课程类型 */
    private var mCourseType = 0

    /**
     * Built as year-month-day with unpadded parts, so month 3 gives "3", not "03".
     */
    var mChooseTime = ""

    companion object {
        /**
         * Starts this screen without extras, so it needs no arguments.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, CourseTimeTableManageActivity::class.java))
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityCourseTimeTableManageBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Seeds mChooseTime from the calendar's current day, so menu actions have a date before the
     * user selects one.
     */
    override fun initView() {
        // 获取当前日期
        val year = binding.mCalendarView.curYear
        val month = binding.mCalendarView.curMonth
        mChooseTime = "$year" + "-" + month + "-" + binding.mCalendarView.curDay

        binding.mCalendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {}
            // Each selection replaces mChooseTime and posts the new string in lifecycleScope to
            // subscribers of the "time" key.
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                mChooseTime = calendar.year.toString() + "-" + calendar.month + "-" + calendar.day
                FlowBus.getInstance()
                    .with<String>("time")
                    .post(lifecycleScope, mChooseTime)
            }
        })

        initTab()
        // Only the calendar icon is registered here, so onClick treats any other view as unknown.
        setOnClickListener(binding.mIvCalendar)
    }

    override fun initData() {}

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mIvCalendar)
            initPopup()
        else
            toast("未知")
    }

    /**
     * The menu position picks the action: 0 add, 1 copy, 2 download, 3 week view, in the order of
     * the labels list.
     */
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        val popup = RightMenuPopup(
            this, listOf(
                "新增排课",
                "复制课程表",
                "下载课程表",
                "查看周课表"
            )
        ) { _, position ->
            when (position) {
                0 -> AddCourseTimeTableActivity.start(this)
                // mCourseType stays 0 until the tab index first changes.
                1 -> CopyTimeTableActivity.start(this, mChooseTime, mCourseType)
                2 -> {
                    // Indexes 0 and 6 are the first and last days of the week the strip shows;
                    // they are formatted zero-padded as yyyy-MM-dd, unlike mChooseTime.
                    val timeStart=  TimeUtils.millis2String(binding.mCalendarView.currentWeekCalendars[0].timeInMillis,"yyyy-MM-dd")
                    val timeEnd= TimeUtils.millis2String(binding.mCalendarView.currentWeekCalendars[6].timeInMillis,"yyyy-MM-dd")
                   TimeTablePictureDownloadActivity.start(this, mChooseTime,timeStart,timeEnd )
                }
                3 -> WeekTimeTableActivity.start(this)
            }
        }

        // Offsets scale with the screen: on a 1080-wide, 1920-high screen, 1080 × 0.02 = 21.6 → 21
        // px right and 1920 × 0.03 = 57.6 → 57 px up.
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .offsetX((ScreenUtils.getScreenWidth() * 0.02f).toInt())
            .offsetY(-(ScreenUtils.getScreenHeight() * 0.03f).toInt())
            .atView(titleBar.getRightView())
            .asCustom(popup)
            .show()
    }

    /**
     * 初始化弹窗
     */
    private fun initPopup() {
        // The popup is created and attached once, then reused; the listener is set again on every
        // open.
        if (mCalendarPopup == null) {
            mCalendarPopup = CalendarPopup(this)
            XPopup.Builder(this).atView(binding.mCalendarView).asCustom(mCalendarPopup)
        }
        mCalendarPopup?.setOnCalendarChangeListener(object : CalendarPopup.OnCalendarChangeListener {
            override fun onChooseCalendar(calendar: Calendar) {
                mChooseTime = calendar.year.toString() + "-" + calendar.month + "-" + calendar.day
                // Moves the strip to the picked day, in addition to storing it.
                binding.mCalendarView.scrollToCalendar(calendar.year, calendar.month, calendar.day)
            }
        })
        // Toggle shows the popup when hidden and hides it when shown.
        mCalendarPopup!!.toggle()
    }

    private fun initTab() {
        adapter = FragmentPagerAdapter<AppFragment<*>>(this@CourseTimeTableManageActivity)

        // Index is the position in the filtered list, so tab positions skip courseId 2.
        AnotherCourseTypeNameUtils.instance.list
            .filter { it.courseId!=2 }
            .forEachIndexed { index, bean ->

                val textView = AppCompatTextView(getContext()).apply {
                    // The surrounding spaces pad each tab label's width.
                    text = "     ${bean.courseName}     "
                    gravity = Gravity.CENTER  // 居中显示
                    maxLines = 1              // 单行
                    ellipsize = TextUtils.TruncateAt.END  // 超长省略
                }
                binding.mTab.addView(textView, index)

                when (bean.courseId) {
                    1 -> adapter.addFragment(GroupCourseTimeTableFragment.newInstance())
                    3 -> adapter.addFragment(TeachingCourseTimeTableFragment.newInstance())
                    4 -> adapter.addFragment(SmallCourseTimeTableFragment.newInstance())
                    5 -> adapter.addFragment(BoutiqueCourseTimeTableFragment.newInstance())
                }
            }

        binding.mFragmentContainer.adapter = adapter
        // Keeps two pages on each side of the current one alive, so switching tabs need not
        // recreate those fragments.
        binding.mFragmentContainer.offscreenPageLimit = 2

        binding.mTab.observeIndexChange { from, to, fromUser, end ->
            binding.mFragmentContainer.setCurrentItem(to, false)

            // Re-filters the same list and reads position to, so the tab order has to match that
            // filtered list's order.
            mCourseType = AnotherCourseTypeNameUtils.instance.list
                .filter { it.courseId != 2 }[to].courseId
        }
    }
}
