/*
 * Shows an employee brokerage screen: a header card with two amounts and a list of brokerage
 * items, both filled from EmployeeBrokerageDetailsViewModel for a date range and a name keyword.
 * The range starts as the current week. A filtration screen, opened from the title bar's right
 * button, can replace the period type, the dates and the keyword, and the list is then reloaded.
 * Settling a single item or settling every listed item passes the same filter values to the view
 * model. Results come back through the employeeBrokerageData flow, which is collected for as long
 * as the activity exists.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.brokeragesettleaccount

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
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
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.adapter.BrokerageAdapter
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.bar.TitleBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 员工收益详情页
 */
@AndroidEntryPoint(AppActivity::class)
class EmployeeBrokerageDetailsActivity : Hilt_EmployeeBrokerageDetailsActivity() {
    private lateinit var binding: ActivityEmployeeBrokerageDetailsBinding
    lateinit var mAdapter: BrokerageAdapter
    private val viewModel: EmployeeBrokerageDetailsViewModel by viewModels()
    private lateinit var mBrokerageFiltrationLauncher: ActivityResultLauncher<Intent>

    /**
     * Only sent to the filtration screen and read back from it; getData does not pass it to the
     * query.
     */
    private var mStatisticalPeriodType = 0 //统计时间类型
    /**
     * Set in initData as a "yyyy-MM-dd" string; a filter result replaces it only when it carries a
     * non-null value.
     */
    private var mStartTime = "" //开始时间
    private var mEndTime = "" //结束时间
    private var mUserName = ""  //搜索关键字

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, EmployeeBrokerageDetailsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityEmployeeBrokerageDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Runs in initView because the activity-result API needs the launcher registered before
        // the activity reaches STARTED.
        brokerageDetailsFiltrationActivityResult()
        mAdapter = BrokerageAdapter()

        // Needed so that setStateViewLayout in the Empty branch can show its layout once the list
        // is cleared.
        mAdapter.isStateViewEnable = true
        binding.mRvEmployeeBrokerageDetails.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(LineBetweenDecoration(context))
        }

        //单个结算
        mAdapter.addOnItemChildClickListener(R.id.mBtnSettlement) { _, _, position ->
            mAdapter.getItem(position)?.let {
                // Sends the item id with the current dates and keyword, so settlement uses the
                // filter the list was loaded with.
                viewModel.settleSingleBrokerage(it.id, mStartTime, mEndTime, mUserName)
            }
        }
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            mAdapter.getItem(position)?.let {
                // Opens the settlement details for the tapped item's id, passing 1 as the second
                // argument.
                BrokerageSettleDetailsActivity.start(
                    this, it.id, 1
                )
            }
        }


        setOnClickListener(binding.mBtnSave)
    }

    override fun initData() {
        // Both bounds come from DateUtils' current-week helpers, so the first load covers this
        // week.
        mStartTime = DateUtils.getCurrentWeekStartMillisString("yyyy-MM-dd")
        mEndTime = DateUtils.getCurrentWeekEndMillisString("yyyy-MM-dd")
        getData()
        setEmployeeBrokerageData()
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        val intent = Intent(this@EmployeeBrokerageDetailsActivity, BrokerageFiltrationActivity::class.java)
        // These extra keys match the ones read back in the result callback, so the filter screen
        // opens with the current values filled in.
        intent.putExtra("statisticalPeriodType", mStatisticalPeriodType)
        intent.putExtra("startTime", mStartTime)
        intent.putExtra("endTime", mEndTime)
        intent.putExtra("userName", mUserName)
        mBrokerageFiltrationLauncher.launch(intent)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                //批量结算
                if (mAdapter.items.isEmpty()) {
                    toast("无结算收益")
                    return
                }
                // Uses the ids of the items the adapter currently holds, so only the rows on
                // screen are settled in one batch call.
                val list = mAdapter.items.map { it.id }
                viewModel.settleAllBrokerage(list, "100", mStartTime, mEndTime, mUserName)
            }

            else -> {}
        }
    }

    /**
     * 收益明细页filter
     */
    private fun brokerageDetailsFiltrationActivityResult() {
        mBrokerageFiltrationLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    val intent = result.data
                    if (intent != null) {
                        // A missing string extra keeps the old value. A missing period type,
                        // however, resets to 0 instead of keeping its old value.
                        mStartTime = intent.getStringExtra("startTime") ?: mStartTime
                        mEndTime = intent.getStringExtra("endTime") ?: mEndTime
                        mStatisticalPeriodType = intent.getIntExtra("statisticalPeriodType", 0)
                        mUserName = intent.getStringExtra("userName") ?: mUserName
                        getData()
                    }
                }
            }
    }

    private fun setEmployeeBrokerageData() {
        lifecycleScope.launch {
            // Collection uses CREATED, so it continues while the activity is stopped and ends when
            // the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.employeeBrokerageData.collect { response ->
                    when (response.pageState) {
                        PageState.Success -> {
                            response.data?.let {
                                // Puts total into the total-earnings view and dtotal into the
                                // pending-settlement view.
                                setTopCard(it.total, it.dtotal)
                                mAdapter.submitList(it.list)
                            }
                        }

                        PageState.Empty -> {
                            response.data?.let {
                                setTopCard(it.total, it.dtotal)
                            }
                            // Clears the list so rows from an earlier filter do not stay visible,
                            // then shows layout_empty. The header updates only when data is
                            // present.
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(this@EmployeeBrokerageDetailsActivity, R.layout.layout_empty)
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }


    /**
     * SpanUtils applies each style to the segment appended last, so only the " 元" suffix gets the
     * panda color and the size from dp2px(11f). The amount keeps the TextView's own style.
     */
    fun setTopCard(totalEarnings: String, pendingSettlement: String) {
        SpanUtils.with(binding.mTvTotalEarnings).append(totalEarnings)
            .append(" 元").setForegroundColor(ContextCompat.getColor(this, R.color.panda)).setFontSize(ConvertUtils.dp2px(11f)).create()

        SpanUtils.with(binding.mTvPendingSettlement).append(pendingSettlement)
            .append(" 元").setForegroundColor(ContextCompat.getColor(this, R.color.panda)).setFontSize(ConvertUtils.dp2px(11f)).create()
    }

    private fun getData() {
        // The period type is not part of this request; only the dates and the keyword are.
        viewModel.getEmployeeBrokerage(mStartTime, mEndTime, mUserName)
    }
}
