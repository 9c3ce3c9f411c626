/*
 * Shows a paged, pull-to-refresh list of card-opening reminders and routes taps on row avatars,
 * SMS and call icons. initView wraps the adapter in a QuickAdapterHelper with a trailing loader
 * and wires refresh and click listeners. initData asks the view model for the first page, then
 * starts collecting cardOpenData. Each emitted state drives the loading dialog, the list contents
 * and the footer state. Initial load and pull-to-refresh pass true to getCardOpenReminderData,
 * while the trailing loader passes false.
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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCardOpenReminderBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.backlog.adapter.CardOpenReminderAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorDetailsActivity
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.shape.view.ShapeTextView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_CardOpenReminderActivity on top of AppActivity, so this class inherits
 * AppActivity's getLayoutView, initView and initData hooks while still getting Hilt injection.
 */
@AndroidEntryPoint(AppActivity::class)
class CardOpenReminderActivity : Hilt_CardOpenReminderActivity() {

    lateinit var binding: ActivityCardOpenReminderBinding
    /**
     * Created lazily and scoped to this activity, so the same view model and its flow survive
     * configuration changes.
     */
    private val viewModel: CardOpenReminderViewModel by viewModels()
    lateinit var mAdapter: CardOpenReminderAdapter
    /**
     * Owns the trailing footer state; every later page result is reported to it through
     * trailingLoadState.
     */
    lateinit var helper: QuickAdapterHelper

    override fun getLayoutView(): View {
        binding = ActivityCardOpenReminderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = CardOpenReminderAdapter()
        // Needed so the stateView assigned in the empty-first-page branch is displayed when the
        // list has no items.
        mAdapter.isStateViewEnable = true
        helper =
            QuickAdapterHelper.Builder(mAdapter)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    // Both retry after a failed footer and a normal scroll-to-end load ask for the
                    // next page, not the first.
                    override fun onFailRetry() {
                        viewModel.getCardOpenReminderData(false)
                    }

                    override fun onLoad() {
                        viewModel.getCardOpenReminderData(false)
                    }

                    // Suppresses next-page loads while a pull-to-refresh is running, so a
                    // first-page and a next-page request are not in flight together.
                    override fun isAllowLoading(): Boolean {
                        return !binding.mRefresh.isRefreshing
                    }

                })
                .build()

        binding.mRvCardOpenReminder.run {
            layoutManager = LinearLayoutManager(this.context)
            // helper.adapter combines mAdapter with the footer adapter, so the RecyclerView must
            // use it rather than mAdapter for the footer to appear.
            adapter = helper.adapter
            addItemDecoration(
                LineBetweenDecoration(context).setDistance(10f).paddingHorizontal(0f)
                    .setTopDecoration(true)
            )
        }


        binding.mRefresh.setOnRefreshListener {
            viewModel.getCardOpenReminderData(true)
        }

        mAdapter.addOnDebouncedChildClick(R.id.mIvHeadPic) { adapter, _, position ->
            val item = adapter.getItem(position)
            item?.run {
                // Rows with status "-1" ignore avatar taps. urole "0" or "1" opens visitor
                // details, "10" opens membership details, and any other role does nothing.
                if (status != "-1") {
                    when (urole) {
                        "0", "1" -> {
                            VisitorDetailsActivity.start(this@CardOpenReminderActivity, userId)
                        }

                        "10" -> {
                            MembershipDetailsActivity.start(this@CardOpenReminderActivity, userId)
                        }
                    }
                }
            }
        }
        mAdapter.addOnDebouncedChildClick(R.id.mIvSendSMS) { adapter, _, position ->
            val item = adapter.getItem(position)
            // Opens an SMS to the row's mobile number with an empty message body.
            PhoneUtils.sendSms(item?.moblie.toString(), "")
        }
        mAdapter.addOnDebouncedChildClick(R.id.mIvCall) { adapter, _, position ->
            val item = adapter.getItem(position)
            PhoneUtils.dial(item?.moblie.toString())
        }
    }


    override fun initData() {
        viewModel.getCardOpenReminderData(true)

        setData()
    }

    private fun setData() {
        lifecycleScope.launch {
            viewModel.cardOpenData.collect {
                // Stops the refresh spinner on any emitted state, success or failure, so it never
                // stays stuck.
                if (binding.mRefresh.isRefreshing) binding.mRefresh.finishRefresh()
                when (it.pageState) {
                    PageState.Empty -> {
                        hideDialog()
                        // Only an empty first page clears the list and shows the empty view. An
                        // empty later page just marks the trailing loader as finished, keeping the
                        // rows already shown.
                        if (it.isFirst) {
                            // Clearing the list first is what lets the empty state view show
                            // instead of stale rows.
                            mAdapter.submitList(emptyList())
                            val layoutBacklogEmptyView = layoutInflater.inflate(
                                R.layout.layout_backlog_empty_view,
                                FrameLayout(getContext()),
                                false
                            )
                            layoutBacklogEmptyView.findViewById<AppCompatTextView>(R.id.mTvBacklogHint).text =
                                if (it.otherData.anniversary_remind == "0") "您还没有设置开卡提醒，如需修改设置，请到系统设置-提醒设置中进行设置。"
                                else "当前没有要开卡的会员卡，您已设置开卡前${it.otherData.open_card_remind_value}天提醒，如需修改设置，请到系统设置-提醒设置中进行设置。"
                            layoutBacklogEmptyView.findViewById<ShapeTextView>(R.id.mBtn)
                                .setOnClickListener {
                                    toast("调整")
                                }
                            mAdapter.stateView = layoutBacklogEmptyView
                            // None hides the footer entirely, since there is nothing to page after
                            // an empty first page.
                            helper.trailingLoadState = LoadState.None
                        } else {
                            helper.trailingLoadState = LoadState.NotLoading(true)
                        }
                    }

                    PageState.Error -> {
                        hideDialog()
                        // A failed later page sets the footer to failed; its retry asks for that
                        // page again.
                        if (!it.isFirst)
                            // A first-page error leaves the rows and footer as they were and only
                            // hides the dialog.
                            helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                    }

                    PageState.HideLoading -> {
                        hideDialog()
                    }

                    PageState.ShowLoading -> showDialog()
                    PageState.Success -> {
                        showComplete()
                        hideDialog()
                        if (it.isFirst) {
                            // A first page replaces the rows, while later pages append. For
                            // example, two successful pages of 10 rows give 20 rows.
                            mAdapter.submitList(it.listData)
                        } else {
                            mAdapter.addAll(it.listData)
                        }
                        // hasNotMore set to true shows the end-of-list footer. When it is false,
                        // the loader fires onLoad again on reaching the bottom.
                        helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                    }
                }
            }
        }
    }

    companion object {
        fun start(context: Context) {
            // Launches the screen with no extras. The list is fetched entirely from the view
            // model.
            context.startActivity(Intent(context, CardOpenReminderActivity::class.java))
        }
    }
}
