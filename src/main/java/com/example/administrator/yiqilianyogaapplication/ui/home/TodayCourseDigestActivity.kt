/*
 * Shows a paged list of today's course reservations and opens the matching appointment details
 * screen when an entry is tapped. initData asks the view model for the first page and starts two
 * collectors. One collector turns each page-state emission into loading, error or empty UI and
 * list updates. The other reacts to a menu check result. A tap stores the item's position and
 * requests a check for "course_daiYueke"; only when that result arrives with status "1" does the
 * second collector read the item at the stored position, build a bean and start a details
 * activity.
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
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityTodayCourseDigestBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.FreeAppointmentPrivateCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SchedulingAppointmentPrivateCourseBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.appointment.AppointmentCourseDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.appointment.AppointmentPrivateCourseFreeModeDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.appointment.AppointmentPrivateCourseSchedulingModeDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.home.adapter.TodayCourseDigestAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The annotation argument makes the generated Hilt_ base class extend AppActivity, so
 * getLayoutView, initView and initData below override AppActivity hooks.
 */
@AndroidEntryPoint(AppActivity::class)
class TodayCourseDigestActivity : Hilt_TodayCourseDigestActivity() {

    companion object {
        /**
         * No extras are passed: the screen fetches its own data through the view model.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, TodayCourseDigestActivity::class.java))
        }
    }

    /**
     * Set in getLayoutView; initView and the collectors reach the RecyclerView through it, so it
     * must be assigned before they run.
     */
    private lateinit var binding: ActivityTodayCourseDigestBinding

    /**
     * viewModels() scopes the view model to this activity, so its flows and loaded pages outlive
     * configuration changes.
     */
    private val viewModel: TodayCourseDigestViewModel by viewModels()
    /**
     * Wraps mAdapter with a trailing load-state footer; the RecyclerView is given helper.adapter,
     * not mAdapter, so that the footer is shown.
     */
    lateinit var helper: QuickAdapterHelper
    /**
     * Holds the list data itself; items are read back from it by position when a tap's menu check
     * completes.
     */
    lateinit var mAdapter: TodayCourseDigestAdapter

    /**
     * Inflates the view binding and hands its root to AppActivity as the content view.
     */
    override fun getLayoutView(): View {
        binding = ActivityTodayCourseDigestBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = TodayCourseDigestAdapter()
        // The trailing listener drives paging: when the footer allows it, onLoad asks for the next
        // page, passing false to mark it as a follow-up rather than a first load.
        helper = QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(
            object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {

                }

                override fun onLoad() {
                    viewModel.getTodayCourseReservationData(false)
                }

                // Returning true leaves the decision to load solely to helper.trailingLoadState,
                // which the page-state collector sets.
                override fun isAllowLoading(): Boolean {
                    return true
                }
            }).build()
        // Needed so the empty layout set for an empty first page is shown in place of the list.
        mAdapter.run { isStateViewEnable = true }
        binding.mRvCourseDigest.run {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            // Draws a separator line between rows.
            addItemDecoration(LineBetweenDecoration(context))
        }
        // The check result arrives later through a separate flow, so the tapped index is kept in
        // mCourseDigestPosition and the item is looked up again when the result comes in.
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            val item = mAdapter.getItem(position)
            if (item != null) {
                mCourseDigestPosition = position
                viewModel.checkHomeMenu("course_daiYueke")
            }
        }
    }

    /**
     * Requests the first page with true, then starts both collectors.
     */
    override fun initData() {
        viewModel.getTodayCourseReservationData(true)
        setTodayCourseReservationData()
        checkMenuData()
    }

    /**
     * repeatOnLifecycle(CREATED) keeps collecting from creation until the activity is destroyed,
     * including while it is stopped in the background.
     */
    private fun setTodayCourseReservationData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.todayCourseReservation.collect {
                    when (it.pageState) {
                        // The first page being empty swaps in the empty layout and removes the
                        // footer. An empty later page instead sets NotLoading(true), marking the
                        // end so onLoad stops firing.
                        PageState.Empty -> {
                            hideDialog()
                            if (it.isFirst) {
                                mAdapter.setStateViewLayout(
                                    this@TodayCourseDigestActivity,
                                    R.layout.layout_empty
                                )
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                        // The retry reloads from the first page with true, not from the page that
                        // failed.
                        PageState.Error -> {
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    viewModel.getTodayCourseReservationData(true)
                                }
                            }, it.errorMsg)
                        }
                        PageState.HideLoading -> {
                            showComplete()
                        }
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                        // A first page replaces the list through submitList; later pages are
                        // appended. For example, if page one arrives with hasNotMore false, the
                        // footer stays idle. Scrolling to the end then calls
                        // getTodayCourseReservationData(false), and the resulting Success with
                        // isFirst false goes through addAll.
                        PageState.Success -> {
                            if (it.isFirst) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData!!)
                            }
                            // hasNotMore true puts the footer into its end state, and no further
                            // onLoad calls follow.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }
                    }
                }
            }
        }
    }

    /**
     * Index of the last tapped row, 0 until a tap occurs; checkMenuData reads it when the check
     * result arrives. If the list changes in between, the index refers to whatever row is now at
     * that place.
     */
    var mCourseDigestPosition = 0

    /**
     * Collects checkMenu results and routes an allowed "course_daiYueke" result to a details
     * screen. Null emissions are skipped.
     */
    private fun checkMenuData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.checkMenu.collect {
                    if (it != null) {
                        // Any status other than the string "1" shows a toast and opens nothing.
                        if (it.status != "1") {
                            toast("暂无权限")
                        } else {
                            // Only "course_daiYueke" is handled; results for any other mca value
                            // are ignored.
                            when (it.mca) {
                                "course_daiYueke" -> {
                                    // getItem returns null for a position outside the list, and
                                    // that case is skipped.
                                    val item = mAdapter.getItem(mCourseDigestPosition)
                                    if (item != null) {
                                        // Types are compared as strings. Items with courseType "2"
                                        // go to one of the two private-course screens depending on
                                        // kebiaoType; all other course types use the ListBean
                                        // path.
                                        if (item.courseType == "2") {
                                            // kebiaoType "0" selects the free-mode bean and
                                            // screen; any other value selects the scheduling-mode
                                            // ones.
                                            if (item.kebiaoType == "0") {
                                                //弹性预约
                                                val bean = FreeAppointmentPrivateCourseBean(
                                                    item!!.avatarurl,
                                                    item.coachId,
                                                    item.id,
                                                    item.coachName,
                                                    item.userNum,
                                                    item.sdate,
                                                    item.sex,
                                                    item.signNum,
                                                    item.week,
                                                    false
                                                )
                                                // sdate is passed again as its own argument, in
                                                // addition to being inside the bean.
                                                AppointmentPrivateCourseFreeModeDetailsActivity.start(
                                                    this@TodayCourseDigestActivity,
                                                    bean,
                                                    item.sdate
                                                )
                                            } else {
                                                //排班预约
                                                val bean =
                                                    SchedulingAppointmentPrivateCourseBean(
                                                        item.coachName,
                                                        item.courseId,
                                                        item.courseImg,
                                                        item.etime,
                                                        item.flag,
                                                        item.galleryful,
                                                        item.hard,
                                                        item.id,
                                                        item.name,
                                                        item.roomId,
                                                        item.roomname,
                                                        item.roomswitch,
                                                        item.sdate,
                                                        item.signNum,
                                                        item.status,
                                                        item.stime,
                                                        item.userNum,
                                                        item.week
                                                    )
                                                //排班预约
                                                AppointmentPrivateCourseSchedulingModeDetailsActivity.start(
                                                    this@TodayCourseDigestActivity,
                                                    bean,
                                                    item.sdate,
                                                    2
                                                )
                                            }
                                        } else {
                                            //团课
                                            val bean = ListBean(
                                                item.coachName,
                                                item.courseId,
                                                item.courseImg,
                                                item.etime,
                                                item.flag,
                                                item.galleryful,
                                                item.hard,
                                                item.id,
                                                item.name,
                                                item.paidui,
                                                item.queueFlag,
                                                item.remark,
                                                item.roomId,
                                                item.roomname,
                                                item.roomswitch,
                                                item.sdate,
                                                item.signNum,
                                                item.status,
                                                item.stime,
                                                item.userNum,
                                                item.week
                                            )
                                            // courseType is converted with toInt(), which throws
                                            // NumberFormatException if the string is not a decimal
                                            // integer.
                                            AppointmentCourseDetailsActivity.start(
                                                this@TodayCourseDigestActivity,
                                                bean,
                                                item.sdate,
                                                item.courseType.toInt()
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
