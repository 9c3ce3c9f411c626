/*
 * Shows a paged list of members nearing their joining anniversary, with pull-to-refresh, a
 * load-more footer, and avatar taps that open visitor or member details. initView wires the
 * adapter, the footer helper and the refresh listener. initData asks the view model for the first
 * page, then collects its memberAnniversaryData flow, which drives the loading dialog, the list
 * contents and the footer state. The first load and refresh pass true to the view model, while
 * load-more and retry pass false.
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
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMemberAnniversaryReminderBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.backlog.adapter.MemberAnniversaryReminderAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorDetailsActivity
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.shape.view.ShapeTextView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class MemberAnniversaryReminderActivity : Hilt_MemberAnniversaryReminderActivity() {

    private val viewModel: MemberAnniversaryReminderViewModel by viewModels()
    /**
     * Assigned in getLayoutView; initView and setData both read it, so the layout must be inflated
     * before either runs.
     */
    lateinit var binding: ActivityMemberAnniversaryReminderBinding
    lateinit var mAdapter: MemberAnniversaryReminderAdapter
    /**
     * Wraps mAdapter with a trailing load-more footer; its state is set only from setData in
     * response to each page result.
     */
    lateinit var helper: QuickAdapterHelper

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MemberAnniversaryReminderActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityMemberAnniversaryReminderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // With state views enabled, the stateView assigned in the empty branch of setData is shown
        // while the list has no items.
        mAdapter = MemberAnniversaryReminderAdapter().apply {
            isStateViewEnable = true
        }
        // The RecyclerView is given helper.adapter rather than mAdapter, so the footer rows sit
        // after the list items.
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    viewModel.getMemberAnniversaryReminderData(false)
                }

                override fun onFailRetry() {
                    viewModel.getMemberAnniversaryReminderData(false)
                }

                // Blocks load-more while a pull-to-refresh is in progress, so a next-page request
                // cannot overlap a first-page reload.
                override fun isAllowLoading(): Boolean {
                    return !binding.mRefresh.isRefreshing
                }

            })
            .build()
        binding.mRvAnniversaryReminder.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(
                LineBetweenDecoration(context)
                    .setDistance(10.toFloat())
                    .paddingHorizontal(0f)
                    .setTopDecoration(true)
            )
        }
        binding.mRefresh.setOnRefreshListener {
            viewModel.getMemberAnniversaryReminderData(true)
        }
        // Only the avatar reacts to taps, and repeated taps are debounced. Items with status "-1"
        // are ignored. A urole of "0" or "1" opens visitor details and "10" opens member details;
        // any other role does nothing.
        mAdapter.addOnDebouncedChildClick(R.id.mIvHeadPic) { _, _, position ->
            val item = mAdapter.getItem(position)
            if (item != null) {
                if (item.status != "-1") {
                    when (item.urole) {
                        "0", "1" -> {
                            //访客跳访客详情
                            VisitorDetailsActivity.start(this, item.userId)
                        }
                        "10" -> {
                            //会员跳会员详情
                            MembershipDetailsActivity.start(this, item.userId)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        viewModel.getMemberAnniversaryReminderData(true)
        setData()
    }

    private fun setData() {
        lifecycleScope.launch {
            viewModel.memberAnniversaryData.collect {
                // Any result, whatever its state, ends a running refresh, so the spinner never
                // stays up after a failure or an empty page.
                if (binding.mRefresh.isRefreshing) {
                    binding.mRefresh.finishRefresh()
                }
                when (it.pageState) {
                    PageState.Empty -> {
                        hideDialog()
                        // An empty first page clears the list and shows the empty view. An empty
                        // later page only marks the footer as having reached the end.
                        if (it.isFirst) {
                            mAdapter.submitList(emptyList())
                            val emptyView =
                                layoutInflater.inflate(
                                    R.layout.layout_backlog_empty_view,
                                    FrameLayout(getContext()),
                                    false
                                )
                            val tvBacklogHint =
                                emptyView.findViewById<AppCompatTextView>(R.id.mTvBacklogHint)
                            val mBtn = emptyView.findViewById<ShapeTextView>(R.id.mBtn)
                            // When anniversary_remind is "0", the message says no reminder is set.
                            // Otherwise it names anniversary_remind_value, so a value of "7"
                            // yields a text with 7 days before the anniversary.
                            tvBacklogHint.text =
                                when (it.otherData.anniversary_remind) {
                                    "0" -> "暂无快到入会纪念日的会员，您未设置会员到达入会纪念日提醒，如需修改设置，请到系统设置-提醒设置中进行设置。"
                                    else -> "暂无快到入会纪念日的会员，您已设置会员到达入会纪念日前${it.otherData.anniversary_remind_value}天提醒，如需修改设置，请到系统设置-提醒设置中进行设置。"
                                }
                            mBtn.setOnClickListener {
                                toast("调整")
                            }
                            mAdapter.stateView = emptyView
                            // The footer is hidden so that only the empty view appears.
                            helper.trailingLoadState = LoadState.None
                        } else {
                            helper.trailingLoadState = LoadState.NotLoading(true)
                        }
                    }
                    // A failed first page only closes the dialog and leaves the current list
                    // untouched.
                    PageState.Error -> {
                        hideDialog()
                        // A failed later page sets the footer to failed; its retry asks for that
                        // page again.
                        if (!it.isFirst)
                            helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                    }
                    PageState.ShowLoading -> showDialog()
                    PageState.HideLoading -> hideDialog()
                    PageState.Success -> {
                        showComplete()
                        hideDialog()
                        // The first page replaces the list and later pages append to it. For
                        // example, page one with hasNotMore false leaves the footer ready, and
                        // scrolling to the bottom then calls onLoad for the next page.
                        if (it.isFirst) {
                            mAdapter.submitList(it.listData)
                        } else {
                            mAdapter.addAll(it.listData)
                        }
                        // When hasNotMore is true, the footer shows the end-of-list state and
                        // stops triggering onLoad.
                        helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                    }
                }
            }
        }
    }

}
