/*
 * Shows a paged list of member cards whose balance has fallen low, with the data coming from a
 * view model and shown through an adapter wrapped in a QuickAdapterHelper that adds a load-more
 * footer. initView builds the adapter, footer, list and pull-to-refresh, and wires row buttons to
 * detail screens, SMS and dialing. initData then asks for the first page and starts collecting the
 * view model's state. Each emitted state ends any running refresh, toggles the loading dialog, and
 * either replaces the list for a first page or appends to it for a later one. The footer's state
 * is set to match.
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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMemberCardBalanceReminderBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.backlog.adapter.MemberCardBalanceReminderAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorDetailsActivity
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.shape.view.ShapeTextView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *
 * 会员卡余额不足
 */
@AndroidEntryPoint(AppActivity::class)
class MemberCardBalanceReminderActivity : Hilt_MemberCardBalanceReminderActivity() {

    /**
     * Scoped to this activity by viewModels, so the same instance serves both the refresh and
     * load-more requests and the single collector in setData.
     */
    private val viewModel by viewModels<MemberCardBalanceReminderViewModel>()
    private lateinit var binding: ActivityMemberCardBalanceReminderBinding
    private lateinit var helper: QuickAdapterHelper
    private lateinit var mAdapter: MemberCardBalanceReminderAdapter

    companion object {

        fun start(context: Context) {
            Intent(context, MemberCardBalanceReminderActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    override fun getLayoutView(): View {
        // binding is lateinit and read by initView and setData, so it has to be assigned here
        // before they touch it.
        binding = ActivityMemberCardBalanceReminderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = MemberCardBalanceReminderAdapter()
        // Lets the adapter show the stateView assigned for an empty first page in place of rows.
        mAdapter.isStateViewEnable = true
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // The footer and pull-to-refresh call the same method; refresh = false asks
                    // for the next page, not a reload.
                    viewModel.getCardBalanceReminderData(refresh = false)
                }

                override fun isAllowLoading(): Boolean {
                    // Blocks footer loads while pull-to-refresh runs, so a next-page request does
                    // not overlap a first-page reload.
                    return !binding.mRefresh.isRefreshing
                }

                override fun onFailRetry() {
                    viewModel.getCardBalanceReminderData(refresh = false)
                }
            }).build()

        binding.mRvCardBalanceReminder.run {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context)
                .setDistance(10f).paddingHorizontal(0f).setTopDecoration(true))
        }
        binding.mRefresh.run {
            setOnRefreshListener {
                viewModel.getCardBalanceReminderData(refresh = true)
            }
        }

        // A head tap opens details only when status is not "-1". urole "0" or "1" opens visitor
        // details and "10" opens membership details; any other role does nothing, as does a
        // position with no item.
        mAdapter.addOnDebouncedChildClick(R.id.mIvMemberHead) { _, _, position ->
            mAdapter.getItem(position)?.let {
                if (it.status != "-1") {
                    when (it.urole) {
                        "0", "1" -> {//体验，散客
                            VisitorDetailsActivity.start(this, it.userId)
                        }

                        "10" -> {//会员
                            MembershipDetailsActivity.start(this, it.userId)
                        }
                    }
                }
            }
        }
        // Opens the messaging app addressed to the row's moblie value, converted with toString,
        // with an empty message body.
        mAdapter.addOnDebouncedChildClick(R.id.mIvSendSMS) { _, _, position ->
            PhoneUtils.sendSms(mAdapter.getItem(position)?.moblie.toString(), "")
        }
        // Opens the dialer with the row's number filled in, without placing the call.
        mAdapter.addOnDebouncedChildClick(R.id.mIvCall) { _, _, position ->
            PhoneUtils.dial(mAdapter.getItem(position)?.moblie.toString())
        }
    }

    override fun initData() {
        viewModel.getCardBalanceReminderData(refresh = true)
        // The request is issued first, then the collector is started; collect suspends, so it runs
        // in its own lifecycleScope coroutine.
        setData()
    }

    private fun setData() {
        lifecycleScope.launch {
            viewModel.cardBalanceData.collect {
                // Every emission ends the pull-to-refresh spinner, whatever its pageState.
                if (binding.mRefresh.isRefreshing) {
                    binding.mRefresh.finishRefresh()
                }
                when (it.pageState) {
                    PageState.Empty -> {
                        hideDialog()
                        // An empty first page clears the list and shows a hint view, with the
                        // footer hidden. An empty later page means there is nothing more, so the
                        // footer shows its end-of-list state.
                        if (it.isFirst) {
                            mAdapter.submitList(emptyList())
                            val emptyView = layoutInflater.inflate(R.layout.layout_backlog_empty_view,
                                FrameLayout(getContext()), false)
                            val mTvBacklogHint = emptyView.findViewById<AppCompatTextView>(R.id.mTvBacklogHint)
                            val mMBtn = emptyView.findViewById<ShapeTextView>(R.id.mBtn)
                            // The text depends on the two reminder flags. Count "1" with store "0"
                            // quotes only the count threshold, and count "0" with store "1" quotes
                            // only the store threshold. Any other pair, including both "1", falls
                            // to the last branch, which quotes both.
                            mTvBacklogHint.text = when {
                                it.otherData.count_deficit_remind == "0"
                                        && it.otherData.store_deficit_remind == "0" -> {
                                    "当前没有余额不足的会员卡，您未设置会员卡余额不足提醒，如需修改设置，请到系统设置-提醒设置中进行设置。"
                                }

                                it.otherData.count_deficit_remind == "1"
                                        && it.otherData.store_deficit_remind == "0" -> {
                                    "当前没有余额不足的会员卡，您已设置会员卡余额不足提醒设置为：次数卡余额低于${it.otherData.count_deficit_remind_value}次如需修改设置，请到系统设置-提醒设置中进行设置。"
                                }

                                it.otherData.count_deficit_remind == "0"
                                        && it.otherData.store_deficit_remind == "1" -> {
                                    "当前没有余额不足的会员卡，您已设置会员卡余额不足提醒设置为：储值卡余额低于${it.otherData.store_deficit_remind_value}元如需修改设置，请到系统设置-提醒设置中进行设置。"
                                }

                                else -> {
                                    "当前没有余额不足的会员卡，您已设置会员卡余额不足提醒设置为：次数卡余额低于${it.otherData.count_deficit_remind_value}次，储值卡余额低于${it.otherData.store_deficit_remind_value}元提醒，如需修改设置，请到系统设置-提醒设置中进行设置。"
                                }
                            }
                            // The button on the empty view only shows a toast.
                            mMBtn.setOnClickListener {
                                toast("调整")
                            }
                            mAdapter.stateView = emptyView
                            helper.trailingLoadState = LoadState.None
                        } else {
                            helper.trailingLoadState = LoadState.NotLoading(true)
                        }
                    }

                    PageState.Error -> {
                        // A first-page error only closes the dialog, leaving the list and footer
                        // as they were.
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
                            // A first page replaces whatever is listed; a later page is appended
                            // below the existing rows.
                            mAdapter.submitList(it.listData)
                        } else {
                            mAdapter.addAll(it.listData)
                        }
                        // hasNotMore becomes the footer's end flag: true shows the end-of-list
                        // footer, false lets the footer trigger onLoad again.
                        helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                    }
                }
            }
        }
    }

}
