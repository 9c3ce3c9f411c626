/*
 * Shows a private-course timetable for one chosen day under a week calendar, with a paged list,
 * pull-to-refresh, a calendar popup and a title-bar menu. The chosen day is kept in mChooseTime;
 * getData sends it with type 2 and a refresh flag to the shared view model. Results come back
 * through the courseListData flow collected in setData, which fills the adapter and sets the
 * trailing load-more state. Full reloads come from onResume, pull-to-refresh, date selection and
 * error retry, while the trailing adapter asks for further pages. setData reads mAdapter, helper
 * and binding, so initView must create them first.
 */
package com.example.administrator.yiqilianyogaapplication.ui.privatecoursetimetable

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityPrivateCourseTimeTableBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.CopyTimeTableActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.TimeTablePictureDownloadActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.adapter.CourseTimeTableAdapter
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.fragment.CourseTimeTableViewModel
import com.example.administrator.yiqilianyogaapplication.ui.dialog.CalendarPopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.RightMenuPopup
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class PrivateCourseTimeTableActivity : Hilt_PrivateCourseTimeTableActivity() {

    companion object {
        /**
         * Starts the screen with no extras; the day comes from the calendar view in initCalendar.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivateCourseTimeTableActivity::class.java))
        }
    }

    /**
     * The view model class is shared with the course timetable screens; this screen passes type 2
     * in getData to ask for private courses.
     */
    private val viewModel: CourseTimeTableViewModel by viewModels()
    private lateinit var mAdapter: CourseTimeTableAdapter
    private lateinit var binding: ActivityPrivateCourseTimeTableBinding

    private lateinit var helper: QuickAdapterHelper
    /**
     * Holds the day as year-month-day built from calendar fields without zero padding, so
     * single-digit months and days stay one digit; it is empty until initCalendar runs.
     */
    private var mChooseTime: String = ""
    override fun getLayoutView(): View {
        binding = ActivityPrivateCourseTimeTableBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = CourseTimeTableAdapter()
        // Needed so the empty layout set in the Empty branch of setData can show.
        mAdapter.isStateViewEnable = true
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {

                }

                // Blocks load-more while a pull-to-refresh runs, so a next-page request cannot mix
                // with a first-page reload.
                override fun isAllowLoading(): Boolean {
                    return !binding.mRefresh.isRefreshing
                }

                override fun onLoad() {
                    // Passes false so the view model treats the request as a further page rather
                    // than a reload.
                    getData(false)
                }
            }).build()
        binding.mRvPrivateCourseTimeTable.layoutManager =
            LinearLayoutManager(binding.mRvPrivateCourseTimeTable.context)
        // The RecyclerView gets the helper's wrapped adapter, which adds the trailing load-state
        // footer; setting mAdapter directly would lose paging.
        binding.mRvPrivateCourseTimeTable.adapter = helper.adapter
        binding.mRvPrivateCourseTimeTable.addItemDecoration(
            LineBetweenDecoration(binding.mRvPrivateCourseTimeTable.context)
        )
        // Opens the editor for the tapped entry, passing its id and status.
        mAdapter.setOnItemClickListener { adapter, view, position ->

            mAdapter.getItem(position)?.let {
                AddPrivateCourseTimeTableActivity.start(this, it.id, it.status)
            }
        }

        // Seeds mChooseTime with the calendar's current day, so loads have a date before the user
        // picks one.
        initCalendar()

        binding.mRefresh.setOnRefreshListener {
            getData(true)
        }

        setOnClickListener(binding.mIvCalendar)
    }

    override fun initData() {
        setData()
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // The order of these labels must match the positions 0, 1 and 2 handled below.
        RightMenuPopup(this, listOf("新增排课", "复制课程表", "下载课程表")) { data, position ->
            when (position) {
                0 -> {
                    AddPrivateCourseTimeTableActivity.start(this)
                }
                1 -> {
                    // Passes the same type value 2 that getData uses, with the chosen day.
                    CopyTimeTableActivity.start(this, mChooseTime, 2)
                }
                2 -> {
                    // Indexes 0 and 6 are the first and last days of the week on screen, formatted
                    // yyyy-MM-dd with zero padding, unlike mChooseTime.
                    val startTime = TimeUtils.millis2String(
                        binding.mCalendarView.currentWeekCalendars[0].timeInMillis,
                        "yyyy-MM-dd"
                    )
                    val endTime = TimeUtils.millis2String(
                        binding.mCalendarView.currentWeekCalendars[6].timeInMillis,
                        "yyyy-MM-dd"
                    )

                    TimeTablePictureDownloadActivity.start(
                        this,
                        mChooseTime,
                        startTime,
                        endTime
                    )
                }
            }
        }.run {
            // Inside run the receiver is the RightMenuPopup, so asCustom(this) shows that menu;
            // the offsets are 2% of screen width and minus 3% of height, e.g. a 1080-pixel-wide
            // screen gives offsetX 21 after toInt cuts 21.6.
            XPopup.Builder(this@PrivateCourseTimeTableActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
                .offsetX((ScreenUtils.getScreenWidth() * 0.02f).toInt())
                .offsetY(-(ScreenUtils.getScreenHeight() * 0.03f).toInt())
                .atView(titleBar.rightView)
                .asCustom(this)
                .show()
        }
    }

    private var mCalendarPopup: CalendarPopup? = null

    /**
     * Reloads the first page on each resume, so entries added or edited on other screens appear on
     * return.
     */
    override fun onResume() {
        super.onResume()
        getData(true)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mIvCalendar -> {
                initPopup()
            }
        }
    }

    private fun initCalendar() {
        mChooseTime = "${binding.mCalendarView.curYear}-${binding.mCalendarView.curMonth}-${binding.mCalendarView.curDay}"
        // Each selection resets mChooseTime and reloads from the first page.
        binding.mCalendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {

            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                mChooseTime = "${calendar.year}-${calendar.month}-${calendar.day}"
                getData(true)
            }

        })
    }

    private fun initPopup() {
        // The popup is built and bound to XPopup only once, anchored at the calendar view; later
        // clicks reuse it and only toggle it.
        if (null == mCalendarPopup) {
            mCalendarPopup = CalendarPopup(this@PrivateCourseTimeTableActivity)
            XPopup.Builder(this@PrivateCourseTimeTableActivity)
                .atView(binding.mCalendarView)
                .asCustom(mCalendarPopup!!)
        }

        mCalendarPopup?.let {
            // The listener is set again on every click, replacing the earlier one.
            it.setOnCalendarChangeListener(object : CalendarPopup.OnCalendarChangeListener {
                override fun onChooseCalendar(calendar: Calendar) {
                    mChooseTime = "${calendar.year}-${calendar.month}-${calendar.day}"
                    // Only moves the week view to the picked day and stores it; this callback does
                    // not call getData itself.
                    binding.mCalendarView.scrollToCalendar(
                        calendar.year,
                        calendar.month,
                        calendar.day,
                    )
                }

            })
            it.toggle()
        }

    }

    /**
     * Type 2 is the same value passed to CopyTimeTableActivity; isRefresh tells the view model
     * whether to start over.
     */
    private fun getData(isRefresh: Boolean) {
        viewModel.getCourseTimeTableList(
            mChooseTime,
            2,
            isRefresh
        )
    }

    private fun setData() {
        lifecycleScope.launch {
            // Collects from CREATED, so emissions still reach the adapter while the screen is
            // stopped, until it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseListData.collect {
                    when (it.pageState) {
                        PageState.Success -> {
                            // isFirst decides between replacing the list and appending a further
                            // page.
                            if (it.isFirst) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            // hasNotMore goes into NotLoading as its end flag; true makes the
                            // footer show that no more pages exist.
                            helper.trailingLoadState  = LoadState.NotLoading(it.hasNotMore)
                        }

                        PageState.Empty -> {
                            // An empty first page clears the list, shows layout_empty and hides
                            // the footer; an empty later page only marks the end.
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(this@PrivateCourseTimeTableActivity,R.layout.layout_empty)
                                helper.trailingLoadState  = LoadState.None
                            } else {
                                helper.trailingLoadState  = LoadState.NotLoading(true)
                            }
                        }

                        PageState.Error -> {
                            // Retry reloads from the first page with the current day.
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    getData(true)
                                }
                            }, it.errorMsg)
                        }

                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }
                    }

                    // Runs after every state, including loading ones, so the refresh spinner stops
                    // whatever the outcome.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }
}
