/*
 * Shows a calendar above a two-column grid of to-do menu entries and opens a reminder screen for
 * the entry tapped. Picking a date on the calendar rewrites the year-month label. While the
 * fragment is resumed, it collects the view model's venueHolidayData flow and passes each value to
 * the calendar as marked dates. It then asks the view model to load data. On every resume it
 * scrolls the calendar back to the current date.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentBacklogBinding
import com.example.administrator.yiqilianyogaapplication.ui.home.adapter.BacklogMenuAdapter
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *  待办
 */
@AndroidEntryPoint(AppFragment::class)
class BacklogFragment : Hilt_BacklogFragment<MainActivity>() {
    private val viewModel: BacklogViewModel by viewModels()
    lateinit var binding: FragmentBacklogBinding
    /**
     * binding is lateinit and assigned only here, so initView, initData and onFragmentResume all
     * rely on this having run first. Reading binding earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun getLayoutView(): View {
        binding = FragmentBacklogBinding.inflate(layoutInflater)
        return binding.root

    }

    override fun initView() {
        binding.mCalendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
                //超出范围才执行
            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // The label shows year then month with no zero padding, so month 3 appears as
                // "3月". The day of the selection is ignored.
                binding.mTvDate.setDate("${calendar.year}年${calendar.month}月")
            }
        })
        with(binding.mRvMenu) {
            // Two columns, so entries are laid out in rows of two.
            layoutManager = GridLayoutManager(context, 2)
            adapter = mAdapter
        }
        // A null item does nothing. Types 1 to 11 each open one reminder screen, and any other
        // type only shows a toast.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            if (item != null) {
                when (item.type) {
                    1 -> {
                        // attachActivity can be null when the fragment is not attached, in which
                        // case the tap starts nothing.
                        attachActivity?.let {
                            MemberCardExpirationReminderActivity.start(it)
                        }
                    }
                    2 -> {
                        attachActivity?.let {
                            MemberCardBalanceReminderActivity.start(it)
                        }
                    }
                    3 -> {
                        attachActivity?.let {
                            MemberBirthdayReminderActivity.start(it)
                        }
                    }
                    4 -> {
                        attachActivity?.let {
                            NoClassesManyDayReminderActivity.start(it)
                        }
                    }
                    5 -> {
                        attachActivity?.let {
                            MemberAnniversaryReminderActivity.start(it)
                        }
                    }
                    6 -> {
                        attachActivity?.let {
                            CourseCancellationReminderActivity.start(it)
                        }
                    }
                    7 -> {
                        attachActivity?.let {
                            SendMemberCardReminderActivity.start(it)
                        }
                    }
                    8 -> {
                        attachActivity?.let {
                            ReturnVisitReminderActivity.start(it)
                        }
                    }
                    9 -> {
                        attachActivity?.let {
                            CardOpenReminderActivity.start(it)
                        }
                    }
                    10 -> {
                        attachActivity?.let {
                            LeaveExpireRemindActivity.start(it)
                        }
                    }
                    11->{
                        attachActivity?.let {
                            PrivateAppointmentRemindActivity.start(it)
                        }
                    }
                    else -> toast("未知")

                }
            }
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least RESUMED. It is cancelled on
            // pause and restarted from a fresh collect on the next resume.
            this@BacklogFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.venueHolidayData.collect {
                    // 更新UI
                    binding.mCalendarView.setSchemeDate(it)
                }
            }
        }
        viewModel.getData()
    }

    /**
     * This runs on the first resume too, so the calendar also starts on the current date.
     */
    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
        binding.mCalendarView.scrollToCurrent()
    }

    /**
     * Property initializers run at construction whatever their place in the class body, so the
     * adapter already exists when initView uses it.
     */
    private val mAdapter = BacklogMenuAdapter()

    companion object {
        fun newInstance() = BacklogFragment()
    }
}
