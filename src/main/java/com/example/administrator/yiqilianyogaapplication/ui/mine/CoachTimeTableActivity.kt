/*
 * Shows a coach's course timetable for the day picked on a calendar as a paged list. Picking a
 * date stores it and asks the view model for the first page. Scrolling to the list end or retrying
 * a failed load asks for the next page with the same user id and date. One collector, started in
 * initData, turns each page state the view model emits into list contents, the empty view, the
 * trailing load state or the showLoading and showComplete calls.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCoachTimeTableBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.mine.adapter.CoachTimeTableAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class CoachTimeTableActivity : Hilt_CoachTimeTableActivity() {
    companion object {
        /**
         * The "userId" extra key must match the one initData reads.
         */
        fun start(context: Context, userId: String) {
            val intent = Intent(context, CoachTimeTableActivity::class.java)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityCoachTimeTableBinding
    private val viewModel: CoachTimeTableViewModel by viewModels()

    lateinit var mAdapter: CoachTimeTableAdapter
    lateinit var helper: QuickAdapterHelper

    /**
     * Sent with every request, and stays empty if the intent carried no extra.
     */
    private var userId = "";
    /**
     * Built from the calendar's integer fields as year-month-day with no zero padding.
     */
    private var mChooseTime = "";


    override fun getLayoutView(): View {
        binding = ActivityCoachTimeTableBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.mCalendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            @SuppressLint("SetTextI18n")
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                mChooseTime = "${calendar.year}-${calendar.month}-${calendar.day}"
                binding.mTvDate.setDate("${calendar.year}年${calendar.month}月")
                // A newly picked date always requests the first page.
                getData()
            }

            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

        })
        binding.mCalendarView.scrollToCurrent()
        mAdapter = CoachTimeTableAdapter().apply {
            // Lets the adapter show the empty layout that is set when the first page comes back
            // empty.
            isStateViewEnable = true
        }

        // Adds a trailing load footer. The RecyclerView must show helper.adapter, not mAdapter,
        // for the footer to appear.
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    getData(false)
                }

                // Loading is never blocked here. More pages stop being requested only through the
                // NotLoading flag set in the collector.
                override fun isAllowLoading(): Boolean = true

                override fun onFailRetry() {
                    getData(false)
                }

            }).build()

        binding.mRvCoachTimeTable.run {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context)
                    .setDistance(10f)
                    .setColor(ContextCompat.getColor(this@run.context, R.color.defBackgroundColor)))
        }


    }

    override fun initData() {
        getString("userId")?.let {
            userId = it
        }
        // Requests the first page, then starts the collector that handles its result.
        getData()
        setCoachCourseTableListData()
    }

    /**
     * 获取教练课程列表数据
     */
    private fun getData(isRefresh: Boolean = true) {
        // Date changes and initData pass true here, while onLoad and onFailRetry pass false to get
        // the next page.
        viewModel.getCoachCourseTableList(userId, mChooseTime, isRefresh)
    }

    /**
     * 设置教练课程列表数据
     */
    private fun setCoachCourseTableListData() {
        lifecycleScope.launch {
            // Collection stops only when the activity is destroyed, so results still arrive while
            // it is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.coachCourseTableList.collect {
                    when (it.pageState) {
                        PageState.Empty -> {
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(this@CoachTimeTableActivity, R.layout.layout_empty)
                                // Hides the footer so that only the empty layout shows.
                                helper.trailingLoadState = LoadState.None
                            } else {
                                // An empty page after the first one means the end.
                                // NotLoading(true) marks the list complete so that onLoad stops
                                // firing.
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }

                        }
                        PageState.Error -> {
                            // The footer shows the failure, and tapping it calls onFailRetry.
                            helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                        }
                        PageState.HideLoading -> {
                            showComplete()
                        }
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                        PageState.Success -> {
                            if (it.isFirst) {
                                // Replaces rows left from an earlier date, while later pages are
                                // appended below.
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            // When hasNotMore is true, the footer shows the end and trailing loads
                            // stop.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }
                    }
                }
            }
        }
    }

}
