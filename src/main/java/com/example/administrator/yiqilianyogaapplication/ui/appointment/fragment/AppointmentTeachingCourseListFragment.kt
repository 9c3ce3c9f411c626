/*
 * Shows a paged, pull-to-refresh course list for the time chosen in the host
 * AppointmentPageActivity, loaded through a view model and drawn with a QuickAdapterHelper-wrapped
 * adapter that has a trailing load-more footer. Pull-to-refresh, load-more, onResume and a "time"
 * FlowBus event all call getData, which requests a page from the view model using the activity's
 * chooseTime. Results return through courseList, which is collected only while the fragment is
 * resumed. setData maps each PageState onto the adapter contents, the status layout and the footer
 * state. isPause blocks bus-triggered reloads between onPause and onResume.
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
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentAppointmentTeachingCourseListBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.event.FlowBus
import com.example.administrator.yiqilianyogaapplication.ui.appointment.AppointmentCourseActivity
import com.example.administrator.yiqilianyogaapplication.ui.appointment.AppointmentCourseDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.appointment.AppointmentPageActivity
import com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter.AppointmentCourseListAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

// 授课课程
@AndroidEntryPoint(AppFragment::class)
class AppointmentTeachingCourseListFragment :Hilt_AppointmentTeachingCourseListFragment<AppointmentPageActivity>() ,StatusAction{

    /**
     * Builds the fragment with chooseTime stored in its arguments under the key "chooseTime"; the
     * code below reads the time from the host activity instead.
     */
    companion object {
        @JvmStatic
        fun newInstance(chooseTime: String) =
            AppointmentTeachingCourseListFragment().apply {
                arguments = Bundle().apply {
                    putString("chooseTime", chooseTime)
                }
            }
    }

    /**
     * Set in getLayoutView, so it must run before initView and before any access to mRefresh or
     * mStatusLayout.
     */
    private lateinit var binding: FragmentAppointmentTeachingCourseListBinding

    /**
     * Scoped to this fragment through viewModels(), so its courseList survives configuration
     * changes alongside the fragment.
     */
    private val viewModel: AppointmentCourseListViewModel by viewModels()
    private lateinit var mAdapter: AppointmentCourseListAdapter

    private lateinit var helper: QuickAdapterHelper

    /**
     * True between onPause and onResume; only the FlowBus handler checks it.
     */
    private var isPause = false



    override fun getLayoutView(): View {
        binding = FragmentAppointmentTeachingCourseListBinding.inflate(layoutInflater)
        return binding.root
    }



    override fun initView() {

        mAdapter = AppointmentCourseListAdapter()
        // Enables the adapter's state view so the empty view assigned in setData can take the
        // list's place when no items are submitted.
        mAdapter.isStateViewEnable = true
        // The helper owns the footer; its adapter, not mAdapter, must be set on the RecyclerView
        // or load-more never fires.
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    getData(false)
                }

                // Blocks load-more while a pull-to-refresh is running, so a next page cannot be
                // requested in parallel with a first-page reload.
                override fun isAllowLoading(): Boolean {
                    return !binding.mRefresh.isRefreshing
                }

                override fun onFailRetry() {

                }
            })
            .build()

        binding.mRvCardOpenReminder.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }


        // A refresh passes true so the view model restarts from the first page, and setData then
        // replaces the list instead of appending to it.
        binding.mRefresh.setOnRefreshListener {
            getData(true)
        }

        // Both buttons and the row click pass the same value 3 that getData sends to the view
        // model.
        mAdapter.addOnDebouncedChildClick(R.id.mBtnAppointment) { _, view, position ->
            attachActivity?.let { activity ->
                mAdapter.getItem(position)
                    ?.let { bean ->
                        AppointmentCourseActivity.start(
                            activity,
                            bean,
                            activity.chooseTime,
                            3
                        )
                    }
            }
        }
        // Same launch as the appointment button, with a trailing true argument as the only
        // difference.
        mAdapter.addOnDebouncedChildClick(R.id.mBtnPatch) { _, view, position ->
            attachActivity?.let { activity ->
                mAdapter.getItem(position)
                    ?.let { bean ->
                        AppointmentCourseActivity.start(
                            activity,
                            bean,
                            activity.chooseTime,
                            3,
                            true
                        )
                    }
            }
        }
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            attachActivity?.let { activity ->
                mAdapter.getItem(position)?.let { bean ->
                    AppointmentCourseDetailsActivity.start(activity, bean,activity.chooseTime,3)
                }
            }
        }

        // Any String posted on the "time" channel reloads the first page unless the fragment is
        // paused, since onResume already reloads on return.
        FlowBus.instance.with<String>("time")
            .register(this@AppointmentTeachingCourseListFragment) {
                if (!isPause) {
                    getData(true)
                }
            }

    }

    override fun initData() {
        setData()

    }

    /**
     * Does nothing while the fragment has no attached activity, because the chosen time comes from
     * that activity.
     */
    private fun getData(isRefresh: Boolean) {
        attachActivity?.let { mAct ->
            viewModel.getList(mAct.chooseTime, 3, isRefresh)
        }
    }

    /**
     * Every return to the foreground reloads the first page, which keeps the list current after
     * coming back from the launched activities.
     */
    override fun onResume() {
        super.onResume()
        isPause = false
        getData(true)
    }


    /**
     * A throwaway FrameLayout is passed as the parent so layout params are resolved, with attach
     * false so the view stays detached until set as the state view.
     */
    private fun getEmptyView(): View {
        return layoutInflater.inflate(
            R.layout.layout_empty,
            attachActivity?.let { FrameLayout(it) },
            false
        ).apply {
            findViewById<AppCompatTextView>(R.id.mTvHint).text = "暂无该课程信息"
        }
    }


    private fun setData() {
        lifecycleScope.launch {
            // Collection stops on pause and restarts on resume, so emissions made while paused are
            // not rendered unless the flow replays them.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.courseList.collect { data ->
                    when (data.pageState) {
                        PageState.Empty -> {
                            // An empty first page clears the list and shows the empty view with no
                            // footer; an empty later page only marks the footer as having no more
                            // data.
                            if (data.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.stateView = getEmptyView()
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }

                        PageState.Error -> {
                            showError(object : StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    getData(true)
                                }
                            }, data.errorMsg)
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                            // Skips the full-screen loading overlay during pull-to-refresh, since
                            // the refresh header already shows progress.
                            if (!binding.mRefresh.isRefreshing) {
                                showLoading()
                            }
                        }

                        PageState.Success -> {
                            data.data?.let {
                                // A first page replaces the items while later pages are appended.
                                if (data.isFirst) {
                                    mAdapter.submitList(it.list)
                                } else {
                                    mAdapter.addAll(it.list)
                                }
                            }
                            // The footer state follows hasNotMore even when data is null, so a
                            // page-end flag still takes effect.
                            helper.trailingLoadState = LoadState.NotLoading(data.hasNotMore)
                        }
                    }

                    // Runs after every state, so the refresh header always closes whatever the
                    // result.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }

            }
        }
    }


    /**
     * Marks the fragment paused so bus events arriving in the background do not trigger loads.
     */
    override fun onPause() {
        super.onPause()
        this.isPause = true
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }

}
