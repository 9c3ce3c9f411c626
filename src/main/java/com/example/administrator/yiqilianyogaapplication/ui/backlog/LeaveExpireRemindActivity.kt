/*
 * Shows a paged list of leave-expiry reminders with pull-to-refresh and a trailing load-more
 * footer. initView builds LeaveExpireRemindAdapter, wraps it in a QuickAdapterHelper and wires the
 * item taps. initData asks the view model for the first page, then collects leaveExpireData. Each
 * emitted state stops any refresh spinner and then updates the dialog, the list, the footer or the
 * empty view. The collector uses mAdapter and helper, so initView must have run before initData.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PhoneUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityLeaveExpireRemindBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.backlog.adapter.LeaveExpireRemindAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorDetailsActivity
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.shape.view.ShapeTextView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class LeaveExpireRemindActivity:Hilt_LeaveExpireRemindActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LeaveExpireRemindActivity::class.java))
        }
    }

    lateinit var binding: ActivityLeaveExpireRemindBinding

    lateinit var mAdapter: LeaveExpireRemindAdapter

    lateinit var helper: QuickAdapterHelper

    private val viewModel: LeaveExpireRemindViewModel by viewModels()

    override fun getLayoutView(): View {
        binding = ActivityLeaveExpireRemindBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = LeaveExpireRemindAdapter()
        // The adapter shows stateView only when this flag is set; the empty branch in setData
        // relies on it.
        mAdapter.isStateViewEnable = true
        // The helper wraps mAdapter so that a load-state footer follows the items; the footer's
        // callbacks ask the view model for the next page.
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    viewModel.getLeaveExpireReminderData(false)
                }

                // Stops the footer from fetching the next page while a pull-to-refresh is still
                // running, so the two requests don't overlap.
                override fun isAllowLoading(): Boolean {
                    return !binding.mRefresh.isRefreshing
                }

                // Retry uses the same false argument as onLoad, so it asks for the next page again
                // rather than restarting from the first.
                override fun onFailRetry() {
                    viewModel.getLeaveExpireReminderData(false)
                }

            })
            .build()

        binding.mRvLeaveReminder.apply {
            layoutManager = LinearLayoutManager(context)
            // helper.adapter is set instead of mAdapter because only the helper's adapter also
            // shows the trailing footer.
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context).setDistance(10f).paddingHorizontal(0f).setTopDecoration(true))
        }
        // A refresh passes true, the same as the first load, so the next Success replaces the list
        // instead of appending to it.
        binding.mRefresh.setOnRefreshListener {
            viewModel.getLeaveExpireReminderData(true)
        }
        mAdapter.addOnDebouncedChildClick(R.id.mIvHeadPic) { _, _, position ->
            mAdapter.getItem(position)?.let {
                // Items with status "-1" ignore the tap. Otherwise urole "0" or "1" opens
                // VisitorDetailsActivity, and "10" opens MembershipDetailsActivity; any other
                // value does nothing.
                if (it.status != "-1") {
                    when (it.urole) {
                        "0", "1" -> {
                            VisitorDetailsActivity.start(this, it.userId)
                        }
                        "10" -> {
                            MembershipDetailsActivity.start(this, it.userId)
                        }
                    }
                }
            }
        }
        // Sends the item's moblie value through PhoneUtils with an empty message body; the call
        // handler below dials the same value.
        mAdapter.addOnDebouncedChildClick(R.id.mIvSendSMS) { _, _, position ->
            PhoneUtils.sendSms(mAdapter.getItem(position)?.moblie.toString(), "")
        }
        mAdapter.addOnDebouncedChildClick(R.id.mIvCall) { _, _, position ->
            PhoneUtils.dial(mAdapter.getItem(position)?.moblie.toString())
        }
    }

    override fun initData() {
        // The request is started before the collector is launched; the collector then takes
        // whatever state leaveExpireData holds.
        viewModel.getLeaveExpireReminderData(true)
        setData()
    }

    private fun setData() {
        // The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.leaveExpireData.collect { v ->
                if (binding.mRefresh.isRefreshing) {
                    binding.mRefresh.finishRefresh()
                }
                when (v.pageState) {
                    PageState.ShowLoading -> {
                        showDialog()
                    }
                    PageState.HideLoading -> {
                        hideDialog()
                    }
                    PageState.Success -> {
                        showComplete()
                        hideDialog()
                        // isFirst separates the first page or a refresh, which replaces the list,
                        // from a later page, which appends to it.
                        if (v.isFirst) {
                            mAdapter.submitList(v.listData)
                        } else {
                            mAdapter.addAll(v.listData)
                        }
                        // When hasNotMore is true, the footer shows the end of the list and stops
                        // calling onLoad.
                        helper.trailingLoadState = LoadState.NotLoading(v.hasNotMore)
                    }
                    PageState.Error -> {
                        hideDialog()
                        // A failed later page sets the footer to failed; its retry asks for that
                        // page again.
                        if (!v.isFirst)
                            helper.trailingLoadState = LoadState.Error(Throwable(v.errorMsg))
                    }
                    PageState.Empty -> {
                        hideDialog()
                        // Only an empty first page clears the list and shows the empty view; an
                        // empty later page just marks the end of the list.
                        if (v.isFirst) {
                            mAdapter.submitList(emptyList())
                            // The layout is inflated against a throwaway FrameLayout with
                            // attachToRoot set to false, so its root layout params apply without
                            // attaching it anywhere.
                            val root =
                                layoutInflater.inflate(
                                    R.layout.layout_backlog_empty_view,
                                    FrameLayout(getContext()),
                                    false
                                )
                            val mTvBacklogHint = root.findViewById<AppCompatTextView>(R.id.mTvBacklogHint)
                            val mBtn = root.findViewById<ShapeTextView>(R.id.mBtn)
                            // When holiday_ends_remind is "0", the hint says no reminder is set.
                            // Otherwise the hint includes holiday_ends_remind_value.
                            mTvBacklogHint.text = if (v.otherData.holiday_ends_remind == "0") {
                                "您还没有设置请假到期提醒，如需修改设置，请到系统设置-提醒设置中进行设置。"
                            } else {
                                "当前没有请假到期的会员卡，您已设置请假到期前${v.otherData.holiday_ends_remind_value}天提醒，如需修改设置，请到系统设置-提醒设置中进行设置。"
                            }
                            mBtn.setOnClickListener {
                                toast("调整")
                            }
                            // The adapter shows this view in place of the empty list because state
                            // views were enabled in initView.
                            mAdapter.stateView = root
                            // The footer is hidden under the empty view, so no load-more is
                            // offered for an empty first page.
                            helper.trailingLoadState = LoadState.None
                        } else {
                            helper.trailingLoadState = LoadState.NotLoading(true)
                        }
                    }
                }
            }
        }
    }
}
