/*
 * Shows a paged list of private courses for the host activity's chosen time, in one of two layouts
 * picked by the type of each successful response. The fragment collects the view model's course
 * list while resumed and turns each page state into a status view, an adapter update, the trailing
 * load-more state and the end of any pull refresh. Each mode gets its adapter built once, wrapped
 * in a QuickAdapterHelper and kept in mHelpers, so switching modes swaps the saved helper back
 * onto the RecyclerView. The first page is reloaded by pull-to-refresh, onResume, the "time" bus
 * event (unless paused) and the error retry, while the trailing loader asks for later pages.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentAppointmentPrivateCourseListBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.event.FlowBus
import com.example.administrator.yiqilianyogaapplication.ui.appointment.AppointmentPageActivity
import com.example.administrator.yiqilianyogaapplication.ui.appointment.AppointmentPrivateCourseFreeModeActivity
import com.example.administrator.yiqilianyogaapplication.ui.appointment.AppointmentPrivateCourseFreeModeDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.appointment.AppointmentPrivateCourseSchedulingModeActivity
import com.example.administrator.yiqilianyogaapplication.ui.appointment.AppointmentPrivateCourseSchedulingModeDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter.FreeAppointmentPrivateCourseListAdapter
import com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter.SchedulingAppointmentPrivateCourseListAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 预约私教课-预约列表
 */
@AndroidEntryPoint(AppFragment::class)
class AppointmentPrivateCourseListFragment :
    Hilt_AppointmentPrivateCourseListFragment<AppointmentPageActivity>(),
    StatusAction {
    /**
     * Builds the fragment and stores chooseTime in its arguments under the key "chooseTime"; the
     * list requests take chooseTime from the host activity.
     */
    companion object {
        @JvmStatic
        fun newInstance(chooseTime: String): AppointmentPrivateCourseListFragment {
            val fragment = AppointmentPrivateCourseListFragment()
            fragment.arguments = Bundle().apply {
                putString("chooseTime", chooseTime)
            }
            return fragment
        }
    }

    private val viewModel: AppointmentPrivateCourseListViewModel by viewModels()

    private lateinit var binding: FragmentAppointmentPrivateCourseListBinding
    private lateinit var helper: QuickAdapterHelper


    /**
     * Current list mode, "1" for scheduling and "2" for free, overwritten by data.type on each
     * success; until then an empty first page is shown with the free-mode adapter.
     */
    private var mode = "2"

    /**
     * True between onPause and onResume; while set, "time" bus events are ignored, since onResume
     * reloads the first page anyway.
     */
    private var isPause = false

    override fun getLayoutView(): View {
        binding = FragmentAppointmentPrivateCourseListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.mRvCardOpenReminder.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(LineBetweenDecoration(context))
        }

        binding.mRefresh.setOnRefreshListener {
            getData(true)
        }

        // Registered with this fragment as owner; the String payload is ignored and any event
        // reloads from the first page.
        FlowBus.instance.with<String>("time").register(this) {
            if (isPause) return@register
            getData(true)
        }
    }

    /**
     * Every return to the foreground reloads the first page, replacing whatever list was shown.
     */
    override fun onResume() {
        super.onResume()
        isPause = false
        getData(true)
    }

    /**
     * Starts collecting list states; the reload in onResume supplies the first emission.
     */
    override fun initData() {
        setData()
    }


    /**
     * Does nothing while detached from the activity; isRefresh is true on every refresh path and
     * false only from the trailing loader's onLoad.
     */
    private fun getData(isRefresh: Boolean) {
        attachActivity?.let {
            viewModel.getList(it.chooseTime, isRefresh)
        }
    }


    /** 无数据视图 */
    private fun getEmptyView(): View {
        // The FrameLayout only supplies layout params, since attachToRoot is false; when detached
        // the parent is null.
        return layoutInflater.inflate(
            R.layout.layout_empty,
            attachActivity?.let { FrameLayout(it) }, false
        )
            .apply {
                findViewById<AppCompatTextView>(R.id.mTvHint).text = "暂无该课程信息"
            }
    }


    private fun setData() {
        // Collection is cancelled when the fragment drops below RESUMED and starts again on
        // resume, so states are only applied to a visible list.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.courseList.collect {
                    when (it.pageState) {
                        PageState.Empty -> {
                            // An empty first page still needs an adapter on screen, so
                            // initTypeMode attaches the one for the current mode before clearing
                            // it and showing the empty state; scheduling mode uses the inflated
                            // view with its own hint, free mode the bare layout.
                            if (it.isFirst) {
                                attachActivity?.let { activity ->
                                    initTypeMode(mode)

                                    if (mode == "1") {
                                        mSchedulingModeAdapter.submitList(emptyList())
                                        mSchedulingModeAdapter.stateView = getEmptyView()
                                    } else if (mode == "2") {
                                        mFreeModeAdapter.submitList(emptyList())
                                        mFreeModeAdapter.setStateViewLayout(
                                            activity,
                                            R.layout.layout_empty
                                        )
                                    }
                                }

                                // None hides the load-more footer, since there is nothing to page
                                // past.
                                helper.trailingLoadState = LoadState.None
                            } else {
                                // An empty later page means the end was reached, so the footer
                                // shows its no-more state.
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }

                        PageState.Error -> {
                            // The retry action reloads from the first page, not the page that
                            // failed.
                            showError({ getData(true) }, it.errorMsg)
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                            // While the pull-refresh header is spinning, the full-page loading
                            // view is skipped so two indicators never show together.
                            if (!binding.mRefresh.isRefreshing) showLoading()
                        }

                        PageState.Success -> {
                            // The mode follows each response's type, so a page can switch the list
                            // from one adapter to the other; a first page replaces the list and a
                            // later page appends to it.
                            it.data?.let { data ->
                                mode = data.type
                                initTypeMode(mode)
                                if (data.type == "1") {
                                    if (it.isFirst) {
                                        mSchedulingModeAdapter.submitList(data.schedulingModeListData)
                                    } else {
                                        mSchedulingModeAdapter.addAll(data.schedulingModeListData)
                                    }
                                } else if (data.type == "2") {
                                    if (it.isFirst) {
                                        mFreeModeAdapter.submitList(data.freeModeListData)
                                    } else {
                                        mFreeModeAdapter.addAll(data.freeModeListData)
                                    }
                                }
                            }

                            // hasNotMore is passed as the end flag, so true shows the no-more
                            // footer and false keeps load-more active.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }
                    }

                    // Runs after every state, so a pull refresh ends whether it produced data, an
                    // empty page or an error.
                    if (binding.mRefresh.isRefreshing) binding.mRefresh.finishRefresh()
                }
            }
        }
    }

    // 排课模式
    private lateinit var mSchedulingModeAdapter: SchedulingAppointmentPrivateCourseListAdapter

    // 自由模式
    private lateinit var mFreeModeAdapter: FreeAppointmentPrivateCourseListAdapter

    /**
     * Keeps one helper per adapter, so switching back to a mode restores the same helper and
     * trailing-load footer instead of building a new one.
     */
    private val mHelpers = mutableMapOf<BaseQuickAdapter<*, *>, QuickAdapterHelper>()

    // 设置适配器，每种模式只创建一次
    private fun initTypeMode(mode: String) {
        // Modes other than "1" and "2" leave the attached adapter and helper unchanged.
        if (mode == "1") {
            if (!this::mSchedulingModeAdapter.isInitialized) {
                mSchedulingModeAdapter = SchedulingAppointmentPrivateCourseListAdapter().apply {
                    // Lets the stateView set on an empty first page be displayed when the list has
                    // no items.
                    isStateViewEnable = true
                    // Each click handler below does nothing when the fragment is detached or the
                    // position has no item.
                    setOnDebouncedItemClick { _, _, position ->
                        attachActivity?.let { activity ->
                            getItem(position)?.let {
                                AppointmentPrivateCourseSchedulingModeDetailsActivity.start(
                                    activity,
                                    it,
                                    activity.chooseTime,
                                    2
                                )
                            }
                        }
                    }
                    // Opens the scheduling-mode booking screen for the item with the activity's
                    // chosen time and 2.
                    addOnDebouncedChildClick(R.id.mBtnAppointment) { _, _, position ->
                        attachActivity?.let { activity ->
                            getItem(position)?.let {
                                AppointmentPrivateCourseSchedulingModeActivity.start(
                                    activity,
                                    it,
                                    activity.chooseTime,
                                    2
                                )
                            }
                        }
                    }
                    // Opens the same screen as the appointment button, but passes 1 and true
                    // instead of 2.
                    addOnDebouncedChildClick(R.id.mBtnPatch) { _, _, position ->
                        attachActivity?.let { activity ->
                            getItem(position)?.let {
                                AppointmentPrivateCourseSchedulingModeActivity.start(
                                    activity,
                                    it,
                                    activity.chooseTime,
                                    1,
                                    true
                                )
                            }
                        }
                    }
                }
                // The first use of a mode builds its helper; later uses only swap the saved helper
                // back in.
                initAdapter(mSchedulingModeAdapter)
            } else {
                reattachAdapter(mSchedulingModeAdapter)
            }
        } else if (mode == "2") {
            if (!this::mFreeModeAdapter.isInitialized) {
                mFreeModeAdapter = FreeAppointmentPrivateCourseListAdapter().apply {
                    isStateViewEnable = true
                    setOnDebouncedItemClick { _, _, position ->
                        attachActivity?.let { activity ->
                            getItem(position)?.let {
                                AppointmentPrivateCourseFreeModeDetailsActivity.start(
                                    activity,
                                    it,
                                    activity.chooseTime
                                )
                            }
                        }
                    }
                    addOnDebouncedChildClick(R.id.mBtnAppointment) { _, _, position ->
                        attachActivity?.let { activity ->
                            getItem(position)?.let {
                                AppointmentPrivateCourseFreeModeActivity.start(
                                    activity,
                                    it,
                                    activity.chooseTime
                                )
                            }
                        }
                    }
                }
                initAdapter(mFreeModeAdapter)
            } else {
                reattachAdapter(mFreeModeAdapter)
            }
        }
    }

    private fun initAdapter(adapter: BaseQuickAdapter<*, *>) {
        // helper is reassigned whenever a mode's adapter is created or shown again, so it always
        // wraps the adapter on screen; trailingLoadState writes go to that one.
        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // Fired by the trailing footer when the user scrolls to the end; it requests the
                // next page.
                override fun onLoad() {
                    getData(false)
                }

                // Blocks load-more while a pull refresh is running, so the first-page and
                // next-page requests don't overlap.
                override fun isAllowLoading() = !binding.mRefresh.isRefreshing
                override fun onFailRetry() {
                }
            })
            .build()
        // The RecyclerView gets the helper's combined adapter so the trailing footer is drawn
        // below the items.
        binding.mRvCardOpenReminder.adapter = helper.adapter
        mHelpers[adapter] = helper
    }

    /**
     * Returns early for an adapter that never went through initAdapter, and when the saved helper
     * is already current, so pages of the same mode don't reset the RecyclerView's adapter. For
     * example, after modes 1, 2 and then 1 again, the third call puts the scheduling adapter's
     * original helper back.
     */
    private fun reattachAdapter(adapter: BaseQuickAdapter<*, *>) {
        val saved = mHelpers[adapter] ?: return
        if (helper === saved) return
        helper = saved
        binding.mRvCardOpenReminder.adapter = saved.adapter
    }


    override fun onPause() {
        super.onPause()
        isPause = true
    }

    /**
     * StatusAction draws showLoading, showError and showComplete into this layout.
     */
    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }
}
