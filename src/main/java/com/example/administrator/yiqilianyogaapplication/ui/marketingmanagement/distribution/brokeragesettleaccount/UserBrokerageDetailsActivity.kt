/*
 * Shows member and visitor brokerage earnings for a date range, with two totals on a top card and
 * a list that can be settled one row at a time or all at once. The filter state (period type,
 * start and end dates, user name) lives in four fields. It starts as the current week, is replaced
 * by results from BrokerageFiltrationActivity, and each change reloads the list through getData.
 * The view model's userBrokerageData flow is collected for the activity's lifetime, and its
 * Success and Empty states update the top card and the adapter. Both settlement calls also pass
 * the current filter values to the view model.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.brokeragesettleaccount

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
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityEmployeeBrokerageDetailsBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.adapter.UserBrokerageAdapter
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.bar.TitleBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_UserBrokerageDetailsActivity on top of AppActivity, which lets the
 * viewModels() delegate below receive an injected view model.
 */
@AndroidEntryPoint(AppActivity::class)
class UserBrokerageDetailsActivity : Hilt_UserBrokerageDetailsActivity() {

    private lateinit var binding: ActivityEmployeeBrokerageDetailsBinding

    private val viewModel: EmployeeBrokerageDetailsViewModel by viewModels()

    lateinit var mAdapter: UserBrokerageAdapter

    private lateinit var mBrokerageFiltrationLauncher: ActivityResultLauncher<Intent>

    /**
     * These fields are shared by the filter round trip, the reloads and both settlement calls.
     * initData sets the dates as yyyy-MM-dd strings, and the name stays empty until a filter
     * result supplies one.
     */
    private var mStatisticalPeriodType = 0
    private var mStartTime = ""
    private var mEndTime = ""
    private var mUserName = ""

    override fun getLayoutView(): View {
        binding = ActivityEmployeeBrokerageDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setTitle("会员/访客佣金收益")
        // The result launcher has to be registered here, before the activity reaches STARTED,
        // because registering later throws.
        brokerageDetailsFiltrationActivityResult()
        mAdapter = UserBrokerageAdapter()
        // This lets the empty layout set in the Empty branch appear when the list has no rows.
        mAdapter.isStateViewEnable = true
        binding.mRvEmployeeBrokerageDetails.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
            val decoration = LineBetweenDecoration(it.context)
            it.addItemDecoration(decoration)
        }
        // A row is settled by its id, together with the current filters. An out-of-range position
        // gives a null item and does nothing.
        mAdapter.addOnItemChildClickListener(R.id.mBtnSettlement) { adapter, view, position ->
            //结算
            val item = mAdapter.getItem(position) ?: return@addOnItemChildClickListener
            viewModel.settleSingleBrokerage(item.id, mStartTime, mEndTime, mUserName)
        }
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            //详情
            val item = mAdapter.getItem(position) ?: return@setOnDebouncedItemClick
            BrokerageSettleDetailsActivity.start(this, item.id, 1)
        }

        // Clicks on mBtnSave are routed to onClick below.
        setOnClickListener(binding.mBtnSave)
    }

    override fun initData() {
        // The default range is the current week, so the first request covers this week.
        mStartTime = DateUtils.getCurrentWeekStartMillisString("yyyy-MM-dd")
        mEndTime = DateUtils.getCurrentWeekEndMillisString("yyyy-MM-dd")
        getData()
        // Collection of the page state starts here, and it renders the response to the request
        // above.
        setUserBrokerageData()
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // The current filter goes to the filtration screen, and its answer returns through
        // mBrokerageFiltrationLauncher.
        Intent(this, BrokerageFiltrationActivity::class.java).apply {
            putExtra("statisticalPeriodType", mStatisticalPeriodType)
            putExtra("startTime", mStartTime)
            putExtra("endTime", mEndTime)
            putExtra("userName", mUserName)
            mBrokerageFiltrationLauncher.launch(this)
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                // With no rows there is nothing to settle, so a toast is shown and no request is
                // made.
                if (mAdapter.items.isEmpty()) {
                    this.toast("无结算收益")
                    return
                }

                val items = mAdapter.items
                // The ids of every row currently shown are collected. For example, three rows give
                // a list of three ids. The "10" argument is passed on unchanged.
                val list = items.map {
                    it.id
                }
                viewModel.settleAllBrokerage(list, "10", mStartTime, mEndTime, mUserName)
            }
        }
    }

    companion object {
        /**
         * No extras are needed, because the filters are initialised in initData.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, UserBrokerageDetailsActivity::class.java))
        }
    }

    private fun brokerageDetailsFiltrationActivityResult() {
        mBrokerageFiltrationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                val data: Intent? = result.data
                // A reload only happens for RESULT_OK with a non-null intent, so a cancelled
                // filter keeps the old state.
                data?.let {
                    // Each string extra overwrites its field only when present. The period type
                    // falls back to 0 when its extra is missing.
                    data.getStringExtra("startTime")?.let {
                        mStartTime = it
                    }
                    data.getStringExtra("endTime")?.let {
                        mEndTime = it
                    }
                    mStatisticalPeriodType = data.getIntExtra("statisticalPeriodType", 0)
                    data.getStringExtra("userName")?.let {
                        mUserName = it
                    }
                    getData()
                }
            }
        }
    }

    private fun setUserBrokerageData() {
        lifecycleScope.launch {
            // Because the state is CREATED, collection runs until the activity is destroyed, so
            // results are applied even while it is in the background.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.userBrokerageData.collect {
                    when (it.pageState) {
                        // Loading and Error states leave the screen unchanged.
                        PageState.ShowLoading, PageState.HideLoading -> {}
                        PageState.Success -> {
                            it.data?.let {
                                setTopCard(it.total, it.dtotal)

                                mAdapter.submitList(it.list)
                            }
                        }
                        PageState.Error -> {}
                        // The totals are still updated when data is present. The list is then
                        // cleared and the empty layout is shown.
                        PageState.Empty -> {
                            it.data?.let {
                                setTopCard(it.total, it.dtotal)
                            }
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(
                                this@UserBrokerageDetailsActivity,
                                R.layout.layout_empty
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Each value is written as the amount followed by " 元", so "120.00" becomes "120.00 元".
     * SpanUtils applies the colour and 11dp size to the last appended part, the unit, while the
     * amount keeps the TextView's own style.
     */
    fun setTopCard(totalEarnings: String, pendingSettlement: String) {
        SpanUtils.with(binding.mTvTotalEarnings)
            .append(totalEarnings)
            .append(" 元")
            .setForegroundColor(ContextCompat.getColor(this, R.color.panda))
            .setFontSize(ConvertUtils.dp2px(11F))
            .create()
        SpanUtils.with(binding.mTvPendingSettlement)
            .append(pendingSettlement)
            .append(" 元")
            .setForegroundColor(ContextCompat.getColor(this, R.color.panda))
            .setFontSize(ConvertUtils.dp2px(11F))
            .create()
    }

    /**
     * This is the single place that requests the list with the current date range and user name.
     */
    private fun getData() {
        viewModel.getUserBrokerage(mStartTime, mEndTime, mUserName)
    }

}
