/*
 * Shows a coach's schedule for one day picked on a calendar, as a paged list drawn with a timeline
 * decoration. Selecting a date stores it as year-month-day text, updates the month header and asks
 * the view model for a fresh first page, while the trailing loader asks for further pages of the
 * same date. Results come back through the view model's coachScheduleList flow, whose page state
 * decides whether to show loading, replace or append rows, show an empty layout or set the
 * trailing load state. The binding must be inflated in getLayoutView before initView touches the
 * views.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCoachScheduleBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.home.adapter.CoachScheduleAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.TimeLineDecorationV2
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 教练课表
 */
@AndroidEntryPoint(AppActivity::class)
class CoachScheduleActivity : Hilt_CoachScheduleActivity() {
  companion object {
    fun start(context: Context) {
      context.startActivity(Intent(context, CoachScheduleActivity::class.java))
    }
  }

  /**
   * Set in getLayoutView; initView and the collector read it, so they depend on that call coming
   * first.
   */
  private lateinit var binding: ActivityCoachScheduleBinding

  override fun getLayoutView(): View {
    binding = ActivityCoachScheduleBinding.inflate(layoutInflater)
    return binding.root
  }

  private val viewModel: CoachScheduleViewModel by viewModels()

  //选择的时间(yyyy-M-d)
  private var mChooseTime: String = ""

  lateinit var helper: QuickAdapterHelper
  lateinit var mAdapter: CoachScheduleAdapter

  override fun initView() {
    binding.mCalendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
      override fun onCalendarOutOfRange(calendar: Calendar?) {

      }

      override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        // Month and day are not zero-padded, which matches the yyyy-M-d form noted above; each
        // selection replaces the previous date and restarts from a first page.
        mChooseTime = "${calendar.year}-${calendar.month}-${calendar.day}"
        binding.mTvDate.setDate("${calendar.year}年${calendar.month}月")
        getData()
      }
    })
    binding.mCalendarView.scrollToCurrent()

    mAdapter = CoachScheduleAdapter()
    mAdapter.isStateViewEnable = true
    helper = QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
      override fun onLoad() {
        // Passes isRefresh as false, so the view model is asked for the next page of the current
        // mChooseTime instead of starting over.
        getData(false)
      }

      override fun onFailRetry() {
        // Retries a failed page the same way a normal trailing load asks for the next page.
        getData(false)
      }

      // Always true, so loading more is never blocked here; the Success and Empty branches stop it
      // by marking the end of the list.
      override fun isAllowLoading(): Boolean {
        return true
      }
    }).build()

    binding.mRvCoachSchedule.apply {
      layoutManager = LinearLayoutManager(context)
      adapter = helper.adapter
      addItemDecoration(TimeLineDecorationV2(context))
    }
  }

  override fun initData() {
    getData()
    setCoachScheduleListData()
  }

  private fun getData(isRefresh: Boolean = true) {
    viewModel.getCoachScheduleList(mChooseTime, isRefresh)
  }

  private fun setCoachScheduleListData() {
    lifecycleScope.launch {
      // Collection follows the lifecycle and is cancelled once the activity falls below CREATED,
      // that is, when it is destroyed.
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.coachScheduleList.collect {
          when (it.pageState) {
            PageState.ShowLoading -> {
              showLoading()
            }
            PageState.HideLoading -> {
              showComplete()
            }
            PageState.Success -> {
              // A first page replaces the rows, and later pages are appended after them.
              if (it.isFirst) mAdapter.submitList(it.listData)
              else mAdapter.addAll(it.listData)
              // When hasNotMore is true, the trailing loader treats the list as complete and stops
              // requesting pages.
              helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
            }
            PageState.Error -> {
              // Shows the message in the trailing loader, whose retry action calls onFailRetry.
              helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
            }
            // An empty first page clears the rows and shows the empty layout with no trailing
            // loader, while an empty later page only marks the list as finished.
            PageState.Empty -> {
              //空布局
              if (it.isFirst) {
                mAdapter.submitList(emptyList())
                mAdapter.setStateViewLayout(context = this@CoachScheduleActivity, layoutResId = R.layout.layout_empty)
                helper.trailingLoadState = LoadState.None
              } else { helper.trailingLoadState = LoadState.NotLoading(true) }

            }
          }
        }
      }
    }
  }
}
