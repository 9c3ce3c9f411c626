/*
 * Shows a paged list of member card reminders with pull-to-refresh and a trailing load-more
 * footer. initView builds the adapter and footer helper, and wires the refresh listener and the
 * head picture click. initData asks the view model for the first page, then setData collects its
 * flow. Each emitted state drives the loading dialog, the list contents and the footer state.
 * Refresh and the first load pass true to getSendMemberCardReminderData, while footer loads and
 * retries pass false.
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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivitySendMemberCardReminderBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.SendMemberCardReminderBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.backlog.adapter.SendMemberCardReminderAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorDetailsActivity
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 生命周期会员-发送卡片
 */
@AndroidEntryPoint(AppActivity::class)
class SendMemberCardReminderActivity :
    Hilt_SendMemberCardReminderActivity() {

    private val viewModel: SendMemberCardReminderViewModel by viewModels()
    private lateinit var binding: ActivitySendMemberCardReminderBinding
    /**
     * Holds the rows; it is wrapped by helper, so row lookups and list changes go through it, not
     * through the RecyclerView's adapter.
     */
    private lateinit var mAdapter: SendMemberCardReminderAdapter
    /**
     * Combines mAdapter with the trailing footer; its trailingLoadState is set only in setData.
     */
    private lateinit var helper: QuickAdapterHelper

    override fun getLayoutView(): View {
        binding = ActivitySendMemberCardReminderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = SendMemberCardReminderAdapter()
        // The state view appears when the list is empty, which lets the empty layout set in
        // setData take the place of the rows.
        mAdapter.isStateViewEnable = true
        helper =
            QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(object :
                    TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        viewModel.getSendMemberCardReminderData(false)
                    }

                    // Stops footer paging while a pull-to-refresh is running, so a refresh and a
                    // next-page load are never requested together.
                    override fun isAllowLoading(): Boolean {
                        // Allow loading more only when not refreshing
                        return !binding.mRefresh.isRefreshing
                    }

                    override fun onFailRetry() {
                        viewModel.getSendMemberCardReminderData(false)
                    }
                }).build()
        binding.mRvSendCardReminder.run {
            layoutManager = LinearLayoutManager(context)
            // The RecyclerView gets helper.adapter, not mAdapter, so that the load-more footer is
            // shown after the rows.
            adapter = helper.adapter
            addItemDecoration(
                LineBetweenDecoration(context).setDistance(10f).paddingHorizontal(0F)
                    .setTopDecoration(true)
            )
        }
        mAdapter.addOnDebouncedChildClick(
            id = R.id.mIvHeadPic,
        ) { _, _, position ->
            val data: SendMemberCardReminderBean =
                mAdapter.getItem(position) ?: return@addOnDebouncedChildClick
            // urole "0" or "1" opens visitor details, and "10" opens member details; any other
            // value does nothing.
            when (data.urole) {
                "0", "1" -> VisitorDetailsActivity.start(this@SendMemberCardReminderActivity, data.userId)//游客
                "10" -> MembershipDetailsActivity.start(this@SendMemberCardReminderActivity, data.userId)//会员
            }
        }
        binding.mRefresh.setOnRefreshListener { viewModel.getSendMemberCardReminderData(true) }
    }

    override fun initData() {
        viewModel.getSendMemberCardReminderData(true)
        setData()
    }

    private fun setData() {
        lifecycleScope.launch {
            viewModel.sendMemberCardData.collect {
                // Every emission, including errors and empty results, ends a running refresh
                // animation.
                if (binding.mRefresh.isRefreshing) binding.mRefresh.finishRefresh()
                when (it.pageState) {
                    PageState.Empty -> {
                        hideDialog()
                        // An empty first page clears the list, shows the empty layout and hides
                        // the footer. An empty later page keeps the loaded rows and marks the
                        // footer as having reached the end.
                        if (it.isFirst) {
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(this@SendMemberCardReminderActivity,R.layout.layout_empty)
                            helper.trailingLoadState = LoadState.None
                        } else { helper.trailingLoadState = LoadState.NotLoading(true) }
                    }
                    PageState.Error -> {
                        hideDialog()
                        // A failed later page sets the footer to failed; its retry asks for that
                        // page again.
                        if (!it.isFirst)
                            helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                    }
                    PageState.HideLoading -> hideDialog()
                    PageState.ShowLoading -> showDialog()
                    PageState.Success -> {
                        showComplete()
                        hideDialog()
                        // A first page of 10 replaces whatever was shown, and a following page of
                        // 10 is appended, giving 20 rows.
                        if (it.isFirst) mAdapter.submitList(it.listData)
                        else mAdapter.addAll(it.listData)
                        // When hasNotMore is true, the footer shows its end state and stops
                        // triggering onLoad.
                        helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                    }
                }

            }
        }
    }

    companion object {
        /**
         * No extras are passed, so every launch starts from a fresh first-page request.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SendMemberCardReminderActivity::class.java))
        }
    }
}
