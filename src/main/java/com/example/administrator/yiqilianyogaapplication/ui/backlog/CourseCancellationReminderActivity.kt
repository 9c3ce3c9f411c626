/*
 * Shows a paged list of course-cancellation reminders with pull-to-refresh and a load-more footer.
 * initView builds the adapter, wraps it in a QuickAdapterHelper whose trailing listener asks for
 * further pages, and wires pull-to-refresh to a reload. initData asks for data and then starts
 * collecting the view model's state flow. Each emitted state ends any running refresh, then drives
 * the loading dialog, the list and the footer from its pageState and isFirst flag.
 * getCourseCancellationReminderData gets true on the initial load and on refresh, and false from
 * the footer.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCourseCancellationReminderBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.backlog.adapter.CourseCancellationReminderAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

// 课程取消提醒页面
@AndroidEntryPoint(AppActivity::class)
class CourseCancellationReminderActivity : Hilt_CourseCancellationReminderActivity() {
    private lateinit var binding: ActivityCourseCancellationReminderBinding
    private lateinit var mAdapter: CourseCancellationReminderAdapter
    private lateinit var helper: QuickAdapterHelper

    private val viewModel: CourseCancellationReminderViewModel by viewModels()

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, CourseCancellationReminderActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityCourseCancellationReminderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // isStateViewEnable lets the adapter show the layout passed to setStateViewLayout in the
        // Empty branch once its list is empty.
        mAdapter = CourseCancellationReminderAdapter().apply {
            isStateViewEnable = true
        }

        helper = QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                viewModel.getCourseCancellationReminderData(false)
            }

            override fun onFailRetry() {
                viewModel.getCourseCancellationReminderData(false)
            }

            // Stops the footer from asking for the next page while pull-to-refresh is running, so
            // a next-page request does not overlap a first-page reload.
            override fun isAllowLoading(): Boolean {
                return !binding.mRefresh.isRefreshing
            }
        }).build()

        binding.mRvCancellationReminder.apply {
            layoutManager = LinearLayoutManager(context)
            // The RecyclerView gets helper.adapter, which joins the list with the footer; setting
            // mAdapter directly would leave out the load-more footer.
            adapter = helper.adapter

            addItemDecoration(LineBetweenDecoration(context).setDistance(10f).paddingHorizontal(0f).setTopDecoration(true))
        }

        binding.mRefresh.setOnRefreshListener {
            viewModel.getCourseCancellationReminderData(true)
        }

    }

    override fun initData() {
        viewModel.getCourseCancellationReminderData(true)
        // setData must run after initView, because the collector uses binding, mAdapter and
        // helper, which initView assigns.
        setData()
    }

    private fun setData() {
        // Collection in lifecycleScope runs until the activity is destroyed, and it keeps running
        // while the activity is stopped.
        lifecycleScope.launch {
            viewModel.courseCancellationData.collect {
                // Every emission, ShowLoading included, ends a running pull-to-refresh.
                if (binding.mRefresh.isRefreshing) binding.mRefresh.finishRefresh()
                when (it.pageState) {
                    PageState.ShowLoading -> {
                        showDialog()
                    }
                    PageState.HideLoading -> {
                        hideDialog()
                    }
                    PageState.Error -> {
                        hideDialog()
                        // A failed later page sets the footer to failed; its retry asks for that
                        // page again.
                        if (!it.isFirst)
                            helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                    }
                    PageState.Empty -> {
                        hideDialog()
                        // An empty first page clears the list, shows the empty layout and hides
                        // the footer. An empty later page marks the end of the data, so the footer
                        // stops calling onLoad.
                        if (it.isFirst) {
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(this@CourseCancellationReminderActivity, R.layout.layout_empty)
                            helper.trailingLoadState = LoadState.None
                        } else {
                            helper.trailingLoadState = LoadState.NotLoading(true)
                        }
                    }
                    PageState.Success -> {
                        showComplete()
                        hideDialog()
                        // A first page, which comes from the initial load or a refresh, replaces
                        // the list. A later page is appended.
                        if (it.isFirst) {
                            mAdapter.submitList(it.listData)
                        } else {
                            mAdapter.addAll(it.listData)
                        }
                        // When hasNotMore is true, the footer shows its end state and no longer
                        // asks for pages.
                        helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)

                    }
                }
            }
        }
    }

}
