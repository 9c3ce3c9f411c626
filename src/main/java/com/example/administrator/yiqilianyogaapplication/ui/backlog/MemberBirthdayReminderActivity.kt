/*
 * Shows a paged list of members whose birthdays are coming up, with pull-to-refresh, load-more at
 * the bottom, and avatar taps that open a visitor's or member's details. initView wraps the
 * adapter in a QuickAdapterHelper that adds a trailing load-state footer, then wires the refresh
 * and click listeners. initData asks for the first page and starts collecting memberBirthdayData.
 * Every request goes through getMemberBirthdayReminderData: true asks for a first page, false for
 * the next page. The collector in setData then replaces or appends rows and sets the footer from
 * pageState and isFirst.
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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMemberBirthdayReminderBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.backlog.adapter.MemberBirthdayReminderAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorDetailsActivity
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.shape.view.ShapeTextView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class MemberBirthdayReminderActivity :
    Hilt_MemberBirthdayReminderActivity() {

    lateinit var binding: ActivityMemberBirthdayReminderBinding

    /**
     * Created lazily on first use and scoped to this activity, so it outlives configuration
     * changes.
     */
    private val viewModel: MemberBirthdayReminderViewModel by viewModels()

    lateinit var mAdapter: MemberBirthdayReminderAdapter

    /**
     * Set in initView. The RecyclerView is given helper.adapter rather than mAdapter, and writing
     * trailingLoadState here drives the load-more footer.
     */
    lateinit var helper: QuickAdapterHelper

    override fun getLayoutView(): View {
        binding = ActivityMemberBirthdayReminderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = MemberBirthdayReminderAdapter()
        // Needed for the stateView assigned on an empty first page to be shown in place of the
        // rows.
        mAdapter.isStateViewEnable = true
        helper =
            QuickAdapterHelper.Builder(mAdapter)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        viewModel.getMemberBirthdayReminderData(false)
                    }

                    // Blocks next-page loads while a pull-to-refresh is running, so a first-page
                    // and a next-page request do not overlap.
                    override fun isAllowLoading(): Boolean {
                        return !binding.mRefresh.isRefreshing
                    }

                    override fun onFailRetry() {
                        //加载失败，重试
                        viewModel.getMemberBirthdayReminderData(false)
                    }
                })
                .build()

        binding.mRvCardBalanceReminder.run {
            layoutManager = LinearLayoutManager(context)
            // helper.adapter joins mAdapter with the footer; setting mAdapter alone would drop
            // load-more.
            adapter = helper.adapter
            addItemDecoration(
                LineBetweenDecoration(context)
                    .setDistance(10f)
                    .paddingHorizontal(0f)
                    .setTopDecoration(true))

        }

        binding.mRefresh.setOnRefreshListener {
            viewModel.getMemberBirthdayReminderData(true)
        }

        // Only taps on the head picture react, and repeated taps are debounced.
        mAdapter.addOnDebouncedChildClick(R.id.mIvHeadPic){
                _,_,position->
            mAdapter.getItem(position)?.let {
                // Rows with status "-1" ignore taps.
                if (it.status == "-1") {
                    return@addOnDebouncedChildClick
                }
                // urole "0" or "1" opens visitor details, "10" opens member details, and any other
                // value does nothing.
                when (it.urole) {
                    "0", "1" -> VisitorDetailsActivity.start(this, it.userId)
                    "10" ->MembershipDetailsActivity.start(this,it.userId)
                    else -> return@addOnDebouncedChildClick
                }
            }
        }
    }

    override fun initData() {
        // Requests the first page. setData then collects the results on lifecycleScope, which
        // stops when the activity is destroyed.
        viewModel.getMemberBirthdayReminderData(true)
        setData()
    }

    private fun setData() {
        lifecycleScope.launch {
            viewModel.memberBirthdayData.collect {
                // Runs on every emission, including loading states, so the refresh spinner always
                // ends once the view model reports back.
                if (binding.mRefresh.isRefreshing) {
                    binding.mRefresh.finishRefresh()
                }
                when (it.pageState) {
                    PageState.Empty -> {//数据为空
                        hideDialog()
                        // An empty first page clears the rows and shows the empty view. Its hint
                        // mentions birthday_remind_value days only when birthday_remind is not
                        // "0". The footer is set to None so no load-more appears under it. An
                        // empty later page instead marks the end with NotLoading(true).
                        if (it.isFirst) {
                            mAdapter.submitList(emptyList())
                            val emptyView = layoutInflater.inflate(
                                R.layout.layout_backlog_empty_view,
                                FrameLayout(getContext()),
                                false
                            )
                            val hintView =
                                emptyView.findViewById<AppCompatTextView>(R.id.mTvBacklogHint)
                            val btnView = emptyView.findViewById<ShapeTextView>(R.id.mBtn)
                            val str = if(it.otherData.birthday_remind == "0")
                                "当前没有即将过生日的会员，您未设置会员生日提醒，如需修改设置，请到系统设置-提醒设置中进行设置。"
                            else
                                "当前没有即将过生日的会员，您已设置会员生日前${it.otherData.birthday_remind_value}天提醒，如需修改设置，请到系统设置-提醒设置中进行设置。"
                            hintView.text = str
                           btnView.setOnClickListener {
                                toast("调整")
                           }
                            mAdapter.stateView = emptyView
                            helper.trailingLoadState = LoadState.None
                        } else {
                            helper.trailingLoadState = LoadState.NotLoading(true)
                        }
                    }

                    // A first-page error only hides the dialog; the rows already shown stay as
                    // they are.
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

                    // A first page replaces the rows and a later page appends to them. Example: a
                    // refresh gives 10 rows with hasNotMore false, so the footer can still load.
                    // The next page brings 3 rows with hasNotMore true, so the list holds 13 rows
                    // and the footer shows the end.
                    PageState.Success -> {
                        showComplete()
                        hideDialog()
                        if (it.isFirst) {
                            mAdapter.submitList(it.listData)
                        } else {
                            mAdapter.addAll(it.listData)
                        }
                        helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Opens the screen with no extras; the list itself is fetched in initData.
         */
        fun start(context: Context) {
            val intent = Intent(context,MemberBirthdayReminderActivity::class.java)
            context.startActivity(intent)
        }
    }
}
