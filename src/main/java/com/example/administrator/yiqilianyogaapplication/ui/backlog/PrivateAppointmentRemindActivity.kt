/*
 * Shows a paged list of private-lesson appointment reminders, fetched through the view model and
 * redrawn from each UI state it emits. initView builds the adapter and wraps it with a trailing
 * footer. The footer's load and retry callbacks ask for the next page, and pull-to-refresh reloads
 * from the first page. initData requests the first page, then collects the state flow. Each page
 * state decides whether the list is replaced, appended, emptied or marked failed.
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
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityPrivateAppointmentRemindBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.backlog.adapter.PrivateAppointmentRemindAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorDetailsActivity
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

// 待办-私教预约提醒
@AndroidEntryPoint(AppActivity::class)
class PrivateAppointmentRemindActivity :
    Hilt_PrivateAppointmentRemindActivity() {

    override fun getLayoutView(): View {
        // Later methods read binding, and reading a lateinit property before it is set throws, so
        // this assignment has to come first.
        binding = ActivityPrivateAppointmentRemindBinding.inflate(layoutInflater)
        return binding.root
    }

    lateinit var binding: ActivityPrivateAppointmentRemindBinding
    /**
     * The viewModels delegate creates the view model lazily on first access and keeps it across
     * configuration changes.
     */
    val viewModel by viewModels<PrivateAppointmentRemindViewModel>()
    lateinit var mAdapter: PrivateAppointmentRemindAdapter
    lateinit var helper: QuickAdapterHelper

    override fun initView() {
        mAdapter = PrivateAppointmentRemindAdapter()
        // Turns on the adapter's state view, which the Empty branch fills with layout_empty.
        mAdapter.isStateViewEnable = true
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    // false asks for the page after the ones already shown, while true (refresh,
                    // first load) starts over.
                    viewModel.getPrivateAppointmentReminderData(false)
                }

                override fun isAllowLoading(): Boolean {
                    // Blocking footer loads during a pull-to-refresh keeps a next-page request
                    // from running alongside a first-page reload.
                    return !binding.mRefresh.isRefreshing
                }

                override fun onLoad() {
                    viewModel.getPrivateAppointmentReminderData(false)
                }

            })
            .build()
        binding.mRvPrivateAppointmentReminder.apply {
            layoutManager = LinearLayoutManager(context)
            // helper.adapter, not mAdapter, is attached so that the trailing load-state footer is
            // shown under the rows.
            adapter = helper.adapter
            addItemDecoration(
                LineBetweenDecoration(context)
                    .setDistance(10f)
                    .paddingHorizontal(0f)
                    .setTopDecoration(true)
            )
        }

        mAdapter.addOnDebouncedChildClick(R.id.mIvHeadPic) { _, _, position ->
            val item = mAdapter.getItem(position) ?: return@addOnDebouncedChildClick
            // Rows with status "-1" ignore avatar taps. Otherwise urole "0" or "1" opens visitor
            // details, "10" opens membership details, and any other value does nothing.
            if (item.status != "-1") {
                when (item.urole) {
                    "0", "1" -> {
                        VisitorDetailsActivity.start(this@PrivateAppointmentRemindActivity, item.userId)
                    }

                    "10" -> {
                        MembershipDetailsActivity.start(this@PrivateAppointmentRemindActivity, item.userId)
                    }
                }
            }
        }
        binding.mRefresh.setOnRefreshListener {
            viewModel.getPrivateAppointmentReminderData(true)
        }
    }

    override fun initData() {
        viewModel.getPrivateAppointmentReminderData(true)
        setData()
    }

    private fun setData() {
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.privateAppointmentData.collect { uiState ->
                if (binding.mRefresh.isRefreshing) {
                    // Every emitted state stops a running refresh spinner, whether it reports
                    // success, empty or failure.
                    binding.mRefresh.finishRefresh()
                }
                when (uiState.pageState) {
                    PageState.Success -> {
                        showComplete()
                        hideDialog()
                        if (uiState.isFirst) {
                            // A first page replaces the whole list, while a later page is appended
                            // after the existing rows.
                            mAdapter.submitList(uiState.listData)
                        } else {
                            mAdapter.addAll(uiState.listData)
                        }
                        // With hasNotMore true, the footer shows the end state and stops asking
                        // for more pages.
                        helper.trailingLoadState = LoadState.NotLoading(uiState.hasNotMore)
                    }

                    PageState.Empty -> {
                        hideDialog()
                        if (uiState.isFirst) {
                            // Old rows are cleared so the empty state view becomes visible.
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(
                                this@PrivateAppointmentRemindActivity,
                                R.layout.layout_empty
                            )
                            helper.trailingLoadState =
                                LoadState.None
                        } else {
                            // An empty later page keeps the rows already shown and only marks
                            // paging as finished.
                            helper.trailingLoadState =
                                LoadState.NotLoading(true)
                        }
                    }

                    PageState.Error -> {
                        hideDialog()
                        // This runs for first and later pages alike, and its retry always reloads
                        // from the first page.
                        showError(object : StatusLayout.OnRetryListener {
                            override fun onRetry(layout: StatusLayout) {
                                viewModel.getPrivateAppointmentReminderData(true)
                            }
                        }, uiState.errorMsg)
                        // A failed later page sets the footer to failed; its retry asks for that
                        // page again.
                        if (!uiState.isFirst)
                            helper.trailingLoadState = LoadState.Error(Throwable(uiState.errorMsg))
                    }

                    PageState.ShowLoading -> {
                        // ShowLoading and HideLoading only toggle the dialog and leave the list
                        // untouched.
                        showDialog()
                    }

                    PageState.HideLoading -> {
                        hideDialog()
                    }
                }
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivateAppointmentRemindActivity::class.java))
        }
    }
}
