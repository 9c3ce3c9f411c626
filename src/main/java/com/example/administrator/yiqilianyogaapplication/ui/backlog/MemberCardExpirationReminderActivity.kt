/*
 * Shows member-card expiration reminders in a paged list with pull-to-refresh, a footer that loads
 * further pages, and per-row actions to open a person's details, send an SMS or dial. initView
 * wraps the adapter in a QuickAdapterHelper whose trailing footer asks the view model for the next
 * page, while a refresh asks for the first page. All results come back through one stream,
 * cardReminderData, collected in setData, where each emission's pageState and isFirst decide
 * whether the list is replaced, appended or cleared, and what the footer shows. The collector uses
 * binding, mAdapter and helper, so getLayoutView and initView must have run before initData.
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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMemberCardExpirationReminderBinding
import com.example.administrator.yiqilianyogaapplication.ui.backlog.adapter.MemberCardExpirationReminderAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorDetailsActivity
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.shape.view.ShapeTextView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class MemberCardExpirationReminderActivity : Hilt_MemberCardExpirationReminderActivity() {

    /**
     * Assigned in getLayoutView; any access before that throws because the field is lateinit.
     */
    private lateinit var binding: ActivityMemberCardExpirationReminderBinding
    private lateinit var mAdapter: MemberCardExpirationReminderAdapter
    /**
     * Wraps mAdapter with the trailing load footer; the RecyclerView is given helper.adapter
     * rather than mAdapter, so the footer rows appear after the items.
     */
    private lateinit var helper: QuickAdapterHelper

    /**
     * viewModels scopes the view model to this activity, so it and its data stream outlive
     * configuration changes.
     */
    private val viewModel by viewModels<MemberCardExpirationReminderViewModel>()

    override fun getLayoutView(): View {
        binding = ActivityMemberCardExpirationReminderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = MemberCardExpirationReminderAdapter()
        // Lets the stateView assigned in the Empty branch take the list's place when the adapter
        // holds no items.
        mAdapter.isStateViewEnable = true

        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object :
                TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    viewModel.getCardReminderData(false)
                }

                // Blocks footer loading during a pull-to-refresh, so a next-page request never
                // runs alongside a first-page reload.
                override fun isAllowLoading(): Boolean {
                    return !binding.mRefresh.isRefreshing
                }

                override fun onLoad() {
                    viewModel.getCardReminderData(false)
                }

            })
            .build()

        binding.mRvMemberCardReminder.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context).setDistance(10f).paddingHorizontal(0f).setTopDecoration(true))
        }

        binding.mRefresh.setOnRefreshListener {
            // Passing true asks for the first page again; the result arrives through
            // cardReminderData.
            viewModel.getCardReminderData(true)
        }

        // Debounced so rapid taps open one screen; nothing opens for a missing item, a status of
        // "-1" or a role outside the three listed.
        mAdapter.addOnDebouncedChildClick(id = R.id.mIvMemberPic) {_,_, position ->
            val item = mAdapter.getItem(position)

            if (item != null && item.status != "-1") {
                // Role "10" is a member, "0" and "1" are visitors
                when(item.urole){
                    "10" -> MembershipDetailsActivity.start(this, item.userId)
                    "0","1" -> VisitorDetailsActivity.start(this, item.userId)
                }
            }
        }

        mAdapter.addOnDebouncedChildClick(id = R.id.mIvSendSMS) { _, _, position ->
            val item = mAdapter.getItem(position)
            // Opens the SMS composer for the row's number with an empty body.
            PhoneUtils.sendSms(item?.moblie.toString(),"")
        }

        mAdapter.addOnDebouncedChildClick(id = R.id.mIvCall) { _, _, position ->
            val item = mAdapter.getItem(position)
            PhoneUtils.dial(item?.moblie.toString())
        }

    }


    override fun initData() {
        // Requests the first page before the collector starts; the Success or Empty emission for
        // it is then handled in setData.
        viewModel.getCardReminderData(true)
        setData()
    }

    private fun setData() {
        // collect suspends for as long as the stream lives, so setData is called once and the
        // coroutine ends with the activity's lifecycle.
        lifecycleScope.launch {
            viewModel.cardReminderData.collect {
                // Runs for every emission, so the refresh spinner stops whether the reload
                // succeeded, failed or came back empty.
                if (binding.mRefresh.isRefreshing) {
                    binding.mRefresh.finishRefresh()
                }
                when (it.pageState) {
                    PageState.Empty -> {
                        hideDialog()
                        // An empty first page means no data at all, so the list is cleared and
                        // the empty state view is shown; an empty later page only means the list
                        // has ended.
                        if (it.isFirst) {
                            mAdapter.submitList(emptyList())
                            val emptyView = layoutInflater.inflate(
                                R.layout.layout_backlog_empty_view, FrameLayout(getContext()),
                                false
                            )
                            val tvBacklogHint = emptyView.findViewById<AppCompatTextView>(R.id.mTvBacklogHint)
                            val btn = emptyView.findViewById<ShapeTextView>(R.id.mBtn)
                            // The hint differs by expire_remind: a value of "0" gives a fixed
                            // text, any other value puts expire_remind_value into the text.
                            tvBacklogHint.text =
                                if (it.otherData.expire_remind == "0") {
                                    "目前没有即将到期的会员卡，" +
                                            "您未设置会员卡到期提醒。如需修改设置，请到系统设置-提醒设置中进行设置。"
                                }else{
                                    "目前没有即将到期的会员卡，" +
                                            "您已设置会员卡到期前${it.otherData.expire_remind_value}天提醒。如需修改设置，请到系统设置-提醒设置中进行设置。"
                                }

                            btn.setOnClickListener {
                                toast("调整")
                            }

                            mAdapter.stateView = emptyView
                            // Hides the footer so it does not show under the empty view.
                            helper.trailingLoadState = LoadState.None
                        } else {
                            // NotLoading(true) marks the end of the list, so the footer stops
                            // asking for pages.
                            helper.trailingLoadState = LoadState.NotLoading(true)
                        }
                    }

                    // A failed first page changes neither the list nor the footer; only the dialog
                    // is closed.
                    PageState.Error -> {
                        hideDialog()
                        // A failed later page sets the footer to failed; its retry asks for that
                        // page again.
                        if (!it.isFirst)
                            helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                    }

                    PageState.HideLoading -> {
                        hideDialog()
                    }

                    PageState.ShowLoading -> {
                        showDialog()
                    }

                    PageState.Success -> {
                        showComplete()
                        hideDialog()
                        if (it.isFirst) {
                            // A first page replaces the list, including any earlier empty state,
                            // while a later page is appended.
                            mAdapter.submitList(it.listData)
                        } else {
                            mAdapter.addAll(it.listData)
                        }

                        // With hasNotMore false the footer calls onLoad again when scrolled into
                        // view; with true it shows that the list has ended.
                        helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Starts this screen with no extras, so it needs only a Context.
         */
        fun start(context: Context) {
            val starter = Intent(context, MemberCardExpirationReminderActivity::class.java)
            context.startActivity(starter)
        }
    }
}
