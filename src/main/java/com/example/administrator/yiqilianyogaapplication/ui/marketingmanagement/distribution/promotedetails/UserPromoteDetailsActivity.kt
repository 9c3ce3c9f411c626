/*
 * Shows a paged list of member and visitor promotion details, with cumulative and unapplied
 * commission totals above it. Setup builds the adapter, the load-more footer and the filter-result
 * launcher. The first request uses the current week, and the ViewModel's state flow then drives
 * the list, the empty view and the footer. The five filter fields are shared state: they are read
 * by each request, sent to the filter screen and passed on when an item is tapped.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityEmployeePromoteDetailsBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.adapter.UserPromoteDetailsAdapter
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.bar.TitleBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class UserPromoteDetailsActivity :
    Hilt_UserPromoteDetailsActivity() {

    /**
     * Assigned in getLayoutView, so every later binding access depends on that call having
     * happened first.
     */
    private lateinit var binding: ActivityEmployeePromoteDetailsBinding

    /**
     * The request in getData and the flow collected in setEmployeePromoteDetailsData go through
     * this same ViewModel instance.
     */
    private val viewModel: EmployeePromoteDetailsViewModel by viewModels()

    lateinit var mAdapter: UserPromoteDetailsAdapter

    lateinit var helper: QuickAdapterHelper

    private lateinit var mPromoteDetailsFiltrationLauncher: ActivityResultLauncher<Intent>

    /**
     * Dates stay empty strings until initData fills them with the current week, formatted as
     * yyyy-MM-dd.
     */
    private var mStartTime = ""
    private var mEndTime = ""
    private var mUserName = ""
    private var mStatisticalPeriodType = 0
    /**
     * A value of 0 means no commission-status filter. It is sent as an empty string, and any other
     * value is sent as its decimal text, for example 2 becomes "2".
     */
    private var mCommissionStatusType = 0

    companion object {
        /**
         * Starts the screen with no extras, because all filter state begins at its defaults.
         */
        fun start(context: Context) =
            context.startActivity(Intent(context, UserPromoteDetailsActivity::class.java))
    }

    override fun getLayoutView(): View {
        binding = ActivityEmployeePromoteDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setTitle("会员/访客推广明细")
        //筛选扣结果
        promoteDetailsFiltrationActivityResult()
        //明细列表的页面展示
        mAdapter = UserPromoteDetailsAdapter()
        // Needed so the R.layout.layout_empty view set on an empty first page can actually be
        // displayed.
        mAdapter.isStateViewEnable = true
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    getData(false)
                }

                // Loading is never vetoed here. The footer stops asking for more only once
                // trailingLoadState is NotLoading(true).
                override fun isAllowLoading(): Boolean = true
                override fun onFailRetry() {
                    getData(false)
                }
            })
            .build()
        binding.mRvEmployeePromoteDetails.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        //点击item
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            mAdapter.getItem(position)?.let {
                // Opens the per-item list using the row's id and code, the status filter mapped
                // the same way as in getData, and a fixed 2.
                PromoteDetailsListActivity.start(
                    this@UserPromoteDetailsActivity,
                    it.id,
                    it.code,
                    when (mCommissionStatusType) {
                        0 -> ""
                        else -> mCommissionStatusType.toString()
                    },
                    2
                )
            }
        }
    }

    override fun initData() {
        //默认展示当前周
        mStartTime = DateUtils.getCurrentWeekStartMillisString("yyyy-MM-dd")
        mEndTime = DateUtils.getCurrentWeekEndMillisString("yyyy-MM-dd")
        // The first page is requested before the collector is started on the next line.
        getData()
        setEmployeePromoteDetailsData()
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // The current filter values go out as extras so the filter screen can open with them.
        mPromoteDetailsFiltrationLauncher.launch(
            Intent(
                this@UserPromoteDetailsActivity,
                PromoteDetailsFiltrationActivity::class.java
            ).apply {
                putExtra("startTime", mStartTime)
                putExtra("endTime", mEndTime)
                putExtra("statisticalPeriodType", mStatisticalPeriodType)
                putExtra("userName", mUserName)
                putExtra("commissionStatusType", mCommissionStatusType)
            })
    }

    /**
     * 返回的筛选结果
     */
    private fun promoteDetailsFiltrationActivityResult() {
        mPromoteDetailsFiltrationLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A cancelled or failed result leaves every filter unchanged and sends no new
                // request.
                if (it.resultCode == RESULT_OK) {
                    it.data?.let { data ->
                        //未返回的字符串保留原值
                        data.getStringExtra("startTime")?.let { value -> mStartTime = value }
                        data.getStringExtra("endTime")?.let { value -> mEndTime = value }
                        // Missing string extras keep their old values, but missing int extras fall
                        // back to 0, which clears those filters.
                        mStatisticalPeriodType = data.getIntExtra("statisticalPeriodType", 0)
                        mCommissionStatusType = data.getIntExtra("commissionStatusType", 0)
                        data.getStringExtra("userName")?.let { value -> mUserName = value }
                        // Any accepted filter change reloads from the first page.
                        getData()
                    }
                }
            }
    }

    /**
     * 推广明细列表的接口返回监听
     */
    private fun setEmployeePromoteDetailsData() {
        lifecycleScope.launch {
            // With CREATED, collection keeps running while the screen is stopped and only ends
            // when the lifecycle is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.employeePromoteDetailsData.collect { state ->
                    when (state.pageState) {
                        PageState.Empty -> {
                            state.data?.let {
                                // Totals are refreshed even when the page has no rows.
                                setTopCard(it.total, it.dtotal)
                            }
                            if (state.isFirst) {
                                //首次加载视图为空
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(
                                    this@UserPromoteDetailsActivity,
                                    R.layout.layout_empty
                                )
                                helper.trailingLoadState = LoadState.None
                            } else {
                                //非首次没有更多数据了
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }

                        // A failed later page keeps the rows shown and lets the footer retry it.
                        PageState.Error -> {
                            // Errors on the first page change nothing here.
                            if (!state.isFirst) {
                                helper.trailingLoadState = LoadState.Error(Throwable(state.errorMsg))
                            }
                        }

                        // Loading states are ignored by this screen.
                        PageState.HideLoading,
                        PageState.ShowLoading -> {

                        }

                        PageState.Success -> {
                            state.data?.let {
                                setTopCard(it.total, it.dtotal)
                                if (state.isFirst) {
                                    // A first page replaces the rows, and later pages are
                                    // appended.
                                    mAdapter.submitList(it.list)
                                } else {
                                    mAdapter.addAll(it.list)
                                }
                                // When hasNotMore is true, the footer shows the end of the list.
                                // Otherwise it stays ready to load again.
                                helper.trailingLoadState = LoadState.NotLoading(state.hasNotMore)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新顶部累计和未申请的金额
     */
    private fun setTopCard(totalCommission: String, notApplyWithdraw: String) {
        // The colour and size calls come after the " 元" append, so only that unit suffix is
        // styled. For example, "128.50" shows as "128.50 元" with a small coloured unit.
        SpanUtils.with(binding.mTvTotalCommission)
            .append(totalCommission)
            .append(" 元")
            .setForegroundColor(ContextCompat.getColor(this, R.color.panda))
            .setFontSize(ConvertUtils.dp2px(11f))
            .create()
        SpanUtils.with(binding.mTvNotApplyWithdraw)
            .append(notApplyWithdraw)
            .append(" 元")
            .setForegroundColor(ContextCompat.getColor(this, R.color.panda))
            .setFontSize(ConvertUtils.dp2px(11f))
            .create()
    }

    /**
     * 调用接口
     */
    private fun getData(isRefresh: Boolean = true) {
        // isRefresh defaults to true for the first load and filter reloads, and is false when the
        // footer asks for the next page.
        viewModel.getEmployeePromoteDetails(
            mStartTime,
            mEndTime,
            mUserName,
            when (mCommissionStatusType) {
                0 -> ""
                else -> mCommissionStatusType.toString()
            },
            isRefresh,
            false
        )
    }
}
