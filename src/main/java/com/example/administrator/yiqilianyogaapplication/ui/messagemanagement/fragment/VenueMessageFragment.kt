/*
 * Shows a pull-to-refresh, paged list of venue messages that is backed by MessageViewModel. A
 * refresh or a scroll to the end calls getData, which asks the view model for a page. The view
 * model then emits page states into messageList. setMessageListData collects those states, updates
 * the adapter and the trailing load footer, and stops the refresh spinner. Tapping a message marks
 * it read both on the server and in the local item, and for type "0" messages it opens a screen
 * chosen by contentType and msgType.
 */
package com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.BaseFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentAllMessageBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.backlog.CardOpenReminderActivity
import com.example.administrator.yiqilianyogaapplication.ui.backlog.CourseCancellationReminderActivity
import com.example.administrator.yiqilianyogaapplication.ui.backlog.LeaveExpireRemindActivity
import com.example.administrator.yiqilianyogaapplication.ui.backlog.MemberAnniversaryReminderActivity
import com.example.administrator.yiqilianyogaapplication.ui.backlog.MemberBirthdayReminderActivity
import com.example.administrator.yiqilianyogaapplication.ui.backlog.MemberCardBalanceReminderActivity
import com.example.administrator.yiqilianyogaapplication.ui.backlog.MemberCardExpirationReminderActivity
import com.example.administrator.yiqilianyogaapplication.ui.backlog.NoClassesManyDayReminderActivity
import com.example.administrator.yiqilianyogaapplication.ui.backlog.PrivateAppointmentRemindActivity
import com.example.administrator.yiqilianyogaapplication.ui.backlog.PrivateCancelAppointmentRemindActivity
import com.example.administrator.yiqilianyogaapplication.ui.backlog.ReturnVisitReminderActivity
import com.example.administrator.yiqilianyogaapplication.ui.backlog.SendMemberCardReminderActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.MessageBrowserActivity
import com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.MessageDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.MessageViewModel
import com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.adapter.MessageAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * @类描述 消息管理--场馆消息
 */
@AndroidEntryPoint(AppFragment::class)
class VenueMessageFragment : Hilt_VenueMessageFragment<MainActivity>(), StatusAction {
    companion object {
        fun newInstance(): VenueMessageFragment = VenueMessageFragment()
    }

    /**
     * Scoped to this fragment, so the list state it holds survives configuration changes but not
     * removal of the fragment.
     */
    val viewModel: MessageViewModel by viewModels()
    /**
     * Assigned in getLayoutView, and every later use of the views goes through it.
     */
    lateinit var binding: FragmentAllMessageBinding
    /**
     * Both this and helper are assigned in initView, which must run before setMessageListData's
     * collector touches either of them.
     */
    lateinit var mAdapter: MessageAdapter
    lateinit var helper: QuickAdapterHelper

    override fun getLayoutView(): View {
        binding = FragmentAllMessageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = MessageAdapter()
        // Lets the adapter show the state view set later through setStateViewLayout, which is how
        // the empty layout appears when the first page is empty.
        mAdapter.isStateViewEnable = true
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                }

                override fun onLoad() {
                    getData(false)
                }

                // Blocks the footer from loading the next page while a pull-to-refresh is running,
                // so a refresh and an append never start at the same time.
                override fun isAllowLoading(): Boolean {
                    return !binding.mRefresh.isRefreshing
                }
            }).build()
        binding.mRvMessage.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
        }
        binding.mRefresh.setOnRefreshListener {
            getData(true)
        }
        // The debounced listener drops rapid repeat taps, so one tap can't open the same screen
        // twice.
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            mAdapter.getItem(position)?.apply item@{
                // Only unread items send the read request, and setting yidu to 1 locally stops
                // later taps from sending it again before the list is reloaded.
                if (yidu == 0) {
                    viewModel.setMessageRead(id)
                    yidu = 1
                }
                // The "read" payload asks for a partial rebind of this one row, so its unread mark
                // can change without a full rebind.
                mAdapter.notifyItemChanged(position, "read")
                // Messages of any other type are only marked read and open nothing. An unmatched
                // contentType also opens nothing.
                if (type == "0") {
                    when (contentType) {
                        "1" -> { // 消息跳转
                            jumpPage(msgType)
                        }
                        "2" -> { // 系统消息
                            getAttachActivity()?.apply {
                                MessageDetailsActivity.start(
                                    this,
                                    this@item
                                )
                            }
                        }
                        "3" -> { // 内容消息
                            getAttachActivity()?.apply {
                                MessageBrowserActivity.start(this, url, messTypeName)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        setMessageListData()
    }

    /**
     * Every resume reloads the first page, so coming back from a reminder or detail screen shows
     * the server's current read states.
     */
    override fun onResume() {
        super.onResume()
        getData(true)
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }

    /**
     * isRefresh tells the view model whether to start over from the first page (true) or to fetch
     * the next page (false).
     */
    fun getData(isRefresh: Boolean) {
        viewModel.getMessageList(0, isRefresh)
    }

    /**
     * Opens a reminder screen for the listed msgType codes. Any other code, or no attached
     * activity, does nothing.
     */
    private fun jumpPage(type: String) {
        getAttachActivity()?.apply {
            when (type) {
                "1" -> {// 会员即将到期提醒
                    MemberCardExpirationReminderActivity.start(this)
                }

                "2" -> {// 会员次数即将用完提醒
                    MemberCardBalanceReminderActivity.start(this)
                }

                "3" -> {// 会员生日提醒
                    MemberBirthdayReminderActivity.start(this)
                }

                "4" -> {// 多日未上课提醒
                    NoClassesManyDayReminderActivity.start(this)
                }

                "5" -> {// 纪念日提醒
                    MemberAnniversaryReminderActivity.start(this)
                }

                "6" -> {// 取消课程提醒
                    CourseCancellationReminderActivity.start(this)
                }

                "7" -> {// 送会员卡提醒
                    SendMemberCardReminderActivity.start(this)
                }

                "8" -> {// 回访提醒
                    ReturnVisitReminderActivity.start(this)
                }

                "9" -> {// 预约提醒
                    PrivateAppointmentRemindActivity.start(this)
                }

                "13" -> {// 开卡提醒
                    CardOpenReminderActivity.start(this)
                }

                "14" -> {// 请假到期提醒
                    LeaveExpireRemindActivity.start(this)
                }

                "15" -> {// 取消预约提醒
                    PrivateCancelAppointmentRemindActivity.start(this)
                }
            }
        }
    }

    private fun setMessageListData() {
        lifecycleScope.launch {
            // Collection starts when the lifecycle reaches CREATED and is cancelled when it drops
            // below CREATED, so states keep arriving while the fragment is stopped in the
            // background.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.messageList.collect { state ->
                    when (state.pageState) {
                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        // A first page replaces the list through submitList, and a later page is
                        // appended with addAll. hasNotMore then tells the footer whether to show
                        // the end of the list or to allow another load.
                        PageState.Success -> {
                            if (state.isFirst) {
                                mAdapter.submitList(state.listData)
                            } else {
                                mAdapter.addAll(state.listData)
                            }
                            helper.trailingLoadState =
                                LoadState.NotLoading(state.hasNotMore)
                        }

                        // An empty first page clears the list, shows the empty layout and hides
                        // the footer with None. An empty later page only marks the end, so the
                        // rows already shown stay.
                        PageState.Empty -> {
                            if (state.isFirst) {
                                mAdapter.submitList(listOf())
                                getAttachActivity()?.apply {
                                    mAdapter.setStateViewLayout(
                                        this,
                                        R.layout.layout_empty
                                    )
                                }
                                helper.trailingLoadState =
                                    LoadState.None
                            } else {
                                helper.trailingLoadState =
                                    LoadState.NotLoading(endOfPaginationReached = true)
                            }
                        }

                        // The retry action reloads from the first page, not from the page that
                        // failed.
                        PageState.Error -> {
                            showError(onRetryListener = {
                                getData(true)
                            }, msg = state.errorMsg)
                        }
                    }
                    // This runs after every emitted state, including loading and error, so the
                    // pull-to-refresh spinner stops whatever the outcome is.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }
}
