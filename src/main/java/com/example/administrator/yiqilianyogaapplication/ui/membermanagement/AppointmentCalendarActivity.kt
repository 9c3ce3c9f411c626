/*
 * Shows a member's appointment calendar: a month calendar view, monthly totals for check-in days
 * and classes, and a list of appointment cards. The `start` method passes the user id as the
 * "userId" extra, and `initData` reads it back under that key. `initView` wires up the list and
 * the calendar listeners. Each query, whether for today or for a selected day, goes to the view
 * model. `setData` collects the view model's result and pushes the totals, the card list and the
 * calendar scheme marks onto the screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.BaseActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAppointmentCalendarBinding
import com.example.administrator.yiqilianyogaapplication.other.VerticalCenterSpan
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.AppointmentCalendarAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel.AppointmentCalendarViewModel
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class AppointmentCalendarActivity : Hilt_AppointmentCalendarActivity() {
    private val viewModel: AppointmentCalendarViewModel by viewModels()
    private lateinit var binding: ActivityAppointmentCalendarBinding
    /**
     * Stays empty until `initData` runs; a missing extra also leaves it empty, and the empty id is
     * still sent with each query.
     */
    private var mMembershipUserId = ""
    /**
     * Assigned only in `initView`; it must be set before `setData`'s collector gets a non-null
     * value, or the lateinit access throws.
     */
    private lateinit var mAdapter: AppointmentCalendarAdapter
    override fun getLayoutView(): View {
        binding = ActivityAppointmentCalendarBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = AppointmentCalendarAdapter()
        binding.mRvAppointmentCalendar.apply {
            layoutManager = LinearLayoutManager(context)
            adapter=mAdapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        // Sets the header to the current year and month; the month-change listener below keeps it
        // in step when the calendar pages.
        binding.mTvCalendarTime.text =
            "${binding.mCalendarView.curYear}年${binding.mCalendarView.curMonth}月"
        binding.mCalendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {

            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // Month and day are not zero-padded here, so month 3 day 5 yields "-3-5", whereas
                // `initData` uses the "yyyy-MM-dd" pattern.
                val query="${calendar.year}-${calendar.month}-${calendar.day}"
                viewModel.getAppointmentCalendarList(mMembershipUserId,query)
            }
        })
        binding.mCalendarView.setOnMonthChangeListener { year, month ->
            binding.mTvCalendarTime.text = "${year}年${month}月"
        }
        // Routes both arrow taps to `onClick`, which pages the calendar; paging then fires the
        // month-change listener.
        setOnClickListener(binding.mIvLastMonth, binding.mIvNextMonth)
    }

    override fun initData() {
        mMembershipUserId = this.getString("userId") ?: ""
        // Called with no arguments, so both totals show "0" until data arrives.
        setCalendarText()
        val query= TimeUtils.millis2String(TimeUtils.getNowMills(),"yyyy-MM-dd")
        viewModel.getAppointmentCalendarList(mMembershipUserId, query)
        setData()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.mIvLastMonth -> {
                binding.mCalendarView.scrollToPre()
            }
            binding.mIvNextMonth -> {
                binding.mCalendarView.scrollToNext()
            }
        }
    }

    /**
     * A null argument is rendered as empty text through `orEmpty`, not as "0".
     */
    private fun setCalendarText(
        calendarClockIn: String? = "0",
        calendarClass: String? = "0",
    ) {
        SpanUtils.with(binding.mTvCalendarClockIn).append("本月打卡 ")
            .append(calendarClockIn.orEmpty()).setForegroundColor(ContextCompat.getColor(getContext(), R.color.white))
            .setSpans(VerticalCenterSpan())
            .append(" 天").create()

        SpanUtils.with(binding.mTvCalendarClass).append("共计上课 ")
            .append(calendarClass.orEmpty())
            .setSpans(VerticalCenterSpan())
            .setForegroundColor(ContextCompat.getColor(getContext(), R.color.white)).append(" 节")
            .create()
    }

    private fun setData() {
        lifecycleScope.launch {
            // Collection starts once the lifecycle reaches CREATED and is cancelled when the
            // activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getCalendarList().collect {
                    // Null emissions are ignored, so the screen keeps its previous totals and
                    // list.
                    if (it != null) {
                        setCalendarText(it.dakaTotalNum, it.yuekeTotalNum)
                        mAdapter.submitList(it.cardList)
                        binding.mCalendarView.setSchemeDate(it.schemeData)
                    }

                }
            }
        }
    }
    companion object{
        fun start(context: Context,userId:String){
            val intent=Intent(context,AppointmentCalendarActivity::class.java)
            intent.putExtra("userId",userId)
            context.startActivity(intent)
        }
    }
}
