/*
 * Shows a paged list of employee promotion records under two summary amounts, filtered by a date
 * range, a user name and a commission status. initData sets the range to the current week,
 * requests the first page and starts collecting the view model's page state. Later pages are
 * requested by the trailing load footer. The filter screen returns new values through an activity
 * result launcher, which stores them and reloads from the first page. The filter fields are shared
 * by getData, onRightClick and the item click handler, so each one sends the same criteria.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails

import android.app.Activity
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
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.adapter.EmployeePromoteDetailsAdapter
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.bar.TitleBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * @Description: 员工推广明细
 */
@AndroidEntryPoint(AppActivity::class)
class EmployeePromoteDetailsActivity : Hilt_EmployeePromoteDetailsActivity() {

    companion object {
        /**
         * Starts the screen without extras, so every filter begins at its default until initData
         * runs.
         */
        fun start(context: Context) {
            val starter = Intent(context, EmployeePromoteDetailsActivity::class.java)
            context.startActivity(starter)
        }
    }

    private lateinit var binding: ActivityEmployeePromoteDetailsBinding
    private val viewModel: EmployeePromoteDetailsViewModel by viewModels()
    private lateinit var mAdapter: EmployeePromoteDetailsAdapter
    private lateinit var helper: QuickAdapterHelper
    private lateinit var mPromoteDetailsFiltrationLauncher: ActivityResultLauncher<Intent>
    /**
     * Empty until initData sets it to the start of the current week.
     */
    private var mStartTime: String = ""
    private var mEndTime: String = ""
    /**
     * Only stored and passed back and forth with the filter screen; getData never sends it.
     */
    private var mStatisticalPeriodType: Int = 0
    private var mUserName: String = ""
    /**
     * A value of 0 means no status filter and is sent as an empty string; any other value is sent
     * as its decimal text, for example 2 becomes "2".
     */
    private var mCommissionStatusType: Int = 0

    override fun getLayoutView(): View {
        binding = ActivityEmployeePromoteDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // The launcher is registered first so that onRightClick can use it. The Activity Result
        // API requires registration before the Activity reaches STARTED.
        promoteDetailsFiltrationActivityResult()

        mAdapter = EmployeePromoteDetailsAdapter()
        // Needed so the empty layout set in the Empty branch can be shown.
        mAdapter.isStateViewEnable = true
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // Passing false makes the view model fetch the next page, and its rows are
                    // appended rather than replacing the list.
                    getData(false)
                }

                override fun onFailRetry() {
                    // Retrying a failed footer load requests the same kind of next page as a
                    // normal scroll load.
                    getData(false)
                }

                // Loading is always allowed here; the end of paging is signalled instead by
                // LoadState.NotLoading(true).
                override fun isAllowLoading(): Boolean = true
            }).build()
        binding.mRvEmployeePromoteDetails.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(this.context))
        }
        // The null check skips positions that no longer map to a list item. The status filter is
        // passed on with the same 0-to-empty mapping that getData uses.
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            val item = mAdapter.getItem(position)
            if (item != null) {
                PromoteDetailsListActivity.start(
                    this@EmployeePromoteDetailsActivity,
                    item.id,
                    item.code,
                    if (mCommissionStatusType == 0) "" else mCommissionStatusType.toString(),
                    1
                )
            }
        }
    }

    override fun initData() {
        // Both bounds are yyyy-MM-dd strings, so the first load covers the current week.
        mStartTime = DateUtils.getCurrentWeekStartMillisString("yyyy-MM-dd")
        mEndTime = DateUtils.getCurrentWeekEndMillisString("yyyy-MM-dd")

        getData()
        setEmployeePromoteDetailsData()
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // The current filters are sent so the filter screen opens prefilled with them.
        val intent = Intent(this, PromoteDetailsFiltrationActivity::class.java)
        intent.putExtra("startTime", mStartTime)
        intent.putExtra("endTime", mEndTime)
        intent.putExtra("statisticalPeriodType", mStatisticalPeriodType)
        intent.putExtra("userName", mUserName)
        intent.putExtra("commissionStatusType", mCommissionStatusType)
        mPromoteDetailsFiltrationLauncher.launch(intent)
    }

    private fun promoteDetailsFiltrationActivityResult() {
        mPromoteDetailsFiltrationLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only RESULT_OK is handled; a cancelled filter screen leaves every filter and the
                // list unchanged.
                when (it.resultCode) {
                    Activity.RESULT_OK -> {
                        it.data?.apply {
                            // A missing string extra keeps the old value, but a missing int extra
                            // resets its filter to 0.
                            getStringExtra("startTime")?.let { value -> mStartTime = value }
                            getStringExtra("endTime")?.let { value -> mEndTime = value }
                            mStatisticalPeriodType =
                                getIntExtra("statisticalPeriodType", 0)
                            mCommissionStatusType = getIntExtra("commissionStatusType", 0)
                            getStringExtra("userName")?.let { value -> mUserName = value }

                            // Uses the default isRefresh = true, so the new filters reload from
                            // the first page.
                            this@EmployeePromoteDetailsActivity.getData()
                        }
                    }
                }
            }
    }

    private fun setEmployeePromoteDetailsData() {
        lifecycleScope.launch {
            // Collecting at CREATED keeps updates flowing while the screen is stopped, until it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.employeePromoteDetailsData.collect {
                    when (it.pageState) {
                        // Neither ShowLoading nor HideLoading changes the UI here.
                        PageState.ShowLoading -> {

                        }
                        PageState.Success -> {
                            if (it.data != null) {
                                val data = it.data!!
                                setTopCard(data.total, data.dtotal)
                                // A first page replaces the rows; a later page is appended below
                                // them.
                                if (it.isFirst) {
                                    mAdapter.submitList(data.list)
                                } else {
                                    mAdapter.addAll(data.list)
                                }
                                // NotLoading(true) tells the footer that the last page has been
                                // reached.
                                helper.trailingLoadState =
                                    LoadState.NotLoading(it.hasNotMore)
                            }
                        }
                        // The totals are still refreshed when the list is empty. On a first page,
                        // the list is cleared, the empty layout is shown and the footer is hidden.
                        // On a later page, the empty result only marks the end of paging.
                        PageState.Empty -> {
                            if (it.data != null) {
                                val data = it.data!!
                                setTopCard(data.total, data.dtotal)
                            }
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(
                                    context = this@EmployeePromoteDetailsActivity,
                                    layoutResId = R.layout.layout_empty
                                )
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                        PageState.HideLoading -> {
                        }
                        PageState.Error -> {
                            // A failed later page keeps the rows shown and lets the footer retry it.
                            if (!it.isFirst) {
                                helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Writes both amounts followed by the unit " 元". SpanUtils applies style calls to the segment
     * appended just before them, so the colour and the 11dp size affect only the unit.
     */
    private fun setTopCard(totalCommission: String, notApplyWithdraw: String) {
        SpanUtils.with(binding.mTvTotalCommission).append(totalCommission)
            .append(" 元")
            .setForegroundColor(ContextCompat.getColor(this@EmployeePromoteDetailsActivity, R.color.panda))
            .setFontSize(ConvertUtils.dp2px(11f))
            .create()

        SpanUtils.with(binding.mTvNotApplyWithdraw).append(notApplyWithdraw)
            .append(" 元")
            .setForegroundColor(ContextCompat.getColor(this@EmployeePromoteDetailsActivity, R.color.panda))
            .setFontSize(ConvertUtils.dp2px(11f))
            .create()
    }

    /**
     * Defaults to a refresh of the first page; the footer passes false. The employee flag is
     * always true in these calls.
     */
    private fun getData(isRefresh: Boolean = true) {
        viewModel.getEmployeePromoteDetails(
            startTime = mStartTime,
            endTime = mEndTime,
            userName = mUserName,
            status = if (mCommissionStatusType == 0) "" else mCommissionStatusType.toString(),
            isRefresh = isRefresh,
            employee = true
        )
    }
}
