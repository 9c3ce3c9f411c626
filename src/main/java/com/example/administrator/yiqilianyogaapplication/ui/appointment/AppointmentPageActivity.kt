/*
 * Shows a booking page where a calendar strip picks a date and a tab row switches a pager between
 * five course-list fragments. The picked date is kept in chooseTime as a "year-month-day" string.
 * It starts as today and is handed to each fragment when the fragment is created. Each later
 * calendar selection is posted on the FlowBus "time" channel. A popup calendar is built on the
 * first icon click, and the day chosen in it scrolls the main calendar to that day.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.FragmentPagerAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAppointmentPageBinding
import com.example.administrator.yiqilianyogaapplication.other.event.FlowBus
import com.example.administrator.yiqilianyogaapplication.ui.appointment.fragment.AppointmentBoutiqueCourseListFragment
import com.example.administrator.yiqilianyogaapplication.ui.appointment.fragment.AppointmentGroupCourseListFragment
import com.example.administrator.yiqilianyogaapplication.ui.appointment.fragment.AppointmentPrivateCourseListFragment
import com.example.administrator.yiqilianyogaapplication.ui.appointment.fragment.AppointmentSmallCourseListFragment
import com.example.administrator.yiqilianyogaapplication.ui.appointment.fragment.AppointmentTeachingCourseListFragment
import com.example.administrator.yiqilianyogaapplication.ui.dialog.CalendarPopup
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppActivity::class)
class AppointmentPageActivity : Hilt_AppointmentPageActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AppointmentPageActivity::class.java))
        }
    }

    private var mCalendarPopup: CalendarPopup? = null

    private lateinit var binding: ActivityAppointmentPageBinding

    /**
     * Month and day are written without leading zeros, so a single-digit month gives a
     * single-digit field.
     */
    var chooseTime = ""

    override fun getLayoutView(): View {
        binding = ActivityAppointmentPageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {


        val curYear = binding.mCalendarView.curYear
        val curMonth = binding.mCalendarView.curMonth
        val curDay = binding.mCalendarView.curDay

        // This runs before initTab so that every fragment is created with today's date rather than
        // the empty initial value.
        chooseTime = "$curYear-$curMonth-$curDay"

        binding.mCalendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                chooseTime = "${calendar.year}-${calendar.month}-${calendar.day}"

                // Fragments copy the date only once, at creation, so later dates reach them only
                // through this "time" post, which is tied to this activity's lifecycleScope.
                FlowBus.getInstance().with<String>("time").post(lifecycleScope, chooseTime)
            }
        })

        initTab()

        // Only the calendar icon is registered here, so any other view that reaches onClick falls
        // through to the toast.
        setOnClickListener(binding.mIvCalendar)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view) {
            binding.mIvCalendar -> {
                initPopup()
            }
            else -> toast("未知")
        }
    }

    private fun initPopup() {
        // The popup is created once, anchored at the calendar view, and reused on later clicks.
        if (mCalendarPopup == null) {
            mCalendarPopup = CalendarPopup(this).also {
                XPopup.Builder(this).atView(binding.mCalendarView).asCustom(it)
            }
        }
        // The listener is set again on every click, replacing the previous one. A chosen day
        // updates chooseTime and moves the main calendar to that day.
        mCalendarPopup!!.setOnCalendarChangeListener(object:CalendarPopup.OnCalendarChangeListener {
            override fun onChooseCalendar(calendar: Calendar) {
                chooseTime = "${calendar.year}-${calendar.month}-${calendar.day}"
                binding.mCalendarView.scrollToCalendar(calendar.year, calendar.month, calendar.day)
            }
        })
        // Toggling opens the popup if it is hidden and closes it if it is shown.
        mCalendarPopup!!.toggle()
    }

    override fun initData() {

    }

    private var adapter: FragmentPagerAdapter<AppFragment<*>>? = null

    private fun initTab() {
        // Passed below as the offscreen page limit, so up to two pages on each side of the current
        // one stay alive.
        var group = 2
        val map = AnotherCourseTypeNameUtils.instance.list
        // Each label is inserted at index i, and a tab's index is used directly as the pager
        // position, so the i-th label belongs to the i-th fragment added below.
        for (i in 0 until map.size) {
            val item = map[i]
            val tv = AppCompatTextView(getContext())
            tv.text = "   ${item.courseName}   "
            tv.gravity = Gravity.CENTER
            tv.maxLines = 1
            tv.ellipsize = TextUtils.TruncateAt.END
            binding.mTab.addView(tv, i)
        }

        // The fragments are added in a fixed order: group, private, teaching, small, boutique.
        adapter = FragmentPagerAdapter(this)
        (adapter as FragmentPagerAdapter<AppFragment<*>>).addFragment(AppointmentGroupCourseListFragment.newInstance(chooseTime))
        (adapter as FragmentPagerAdapter<AppFragment<*>>).addFragment(AppointmentPrivateCourseListFragment.newInstance(chooseTime))
        (adapter as FragmentPagerAdapter<AppFragment<*>>).addFragment(AppointmentTeachingCourseListFragment.newInstance(chooseTime))
        (adapter as FragmentPagerAdapter<AppFragment<*>>).addFragment(AppointmentSmallCourseListFragment.newInstance(chooseTime))
        (adapter as FragmentPagerAdapter<AppFragment<*>>).addFragment(AppointmentBoutiqueCourseListFragment.newInstance(chooseTime))

        binding.mFragmentContainer.adapter = adapter
        binding.mFragmentContainer.offscreenPageLimit = group
        // The pager jumps straight to the new page without a smooth scroll.
        binding.mTab.observeIndexChange { oldIndex, newIndex, selected, fromUser ->
            binding.mFragmentContainer.setCurrentItem(newIndex, false)
        }
    }

}
