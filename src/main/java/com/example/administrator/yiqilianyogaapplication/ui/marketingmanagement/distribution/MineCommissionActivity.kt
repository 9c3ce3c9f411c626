/*
 * Shows the user's commission totals and commission records for a date range, which starts as the
 * current week and can be changed on a filter screen. On startup, initData loads the week's data
 * and starts collecting the view model's data stream. Each time the filter screen returns a range,
 * the fields are updated and the data is reloaded. The withdraw button sends the range currently
 * shown to the view model.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution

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
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMineCommissionBinding
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.adapter.MineCommissionAdapter
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.bar.TitleBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 我的佣金
 */
@AndroidEntryPoint(AppActivity::class)
class MineCommissionActivity : Hilt_MineCommissionActivity() {

    lateinit var binding: ActivityMineCommissionBinding
    lateinit var mAdapter: MineCommissionAdapter
    /**
     * registerForActivityResult has to be called before the activity reaches STARTED, so the
     * launcher is created in initView and not when the title bar is clicked.
     */
    private lateinit var mStatisticalPeriodLauncher: ActivityResultLauncher<Intent>

    //统计周期类型
    private var mStatisticalPeriodType: Int = 0

    private val viewModel: MineCommissionViewModel by viewModels()

    /**
     * Dates are kept as "yyyy-MM-dd" strings. The load, the withdraw request and the filter
     * screen's extras all share these fields.
     */
    private var mStartTime = ""
    private var mEndTime = ""

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MineCommissionActivity::class.java))
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityMineCommissionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // This runs first in setup, so that mStatisticalPeriodLauncher is initialised before
        // onRightClick can launch it.
        statisticalPeriodActivityResult()
        mAdapter = MineCommissionAdapter()
        // The state view is turned on here, but its layout is only set later, when a loaded list
        // turns out to be empty.
        mAdapter.isStateViewEnable = true
        binding.mRvCommission.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        setOnClickListener(binding.mBtnSave)

    }

    override fun initData() {
        mStartTime = DateUtils.getCurrentWeekStartMillisString("yyyy-MM-dd")
        mEndTime = DateUtils.getCurrentWeekEndMillisString("yyyy-MM-dd")
        getData()
        // The load is requested before collection starts, so the collector can only see the result
        // if the view model keeps the latest value in its flow.
        setMineCommissionData()
    }

    private fun getData() {
        viewModel.getMineCommissionData(mStartTime, mEndTime)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mBtnSave) {
            // Withdrawal uses the same range as the figures on screen, so any filter the user
            // chose also applies here.
            viewModel.withdrawMineCommission(mStartTime, mEndTime)
        }
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        val intent = Intent(this, MineCommissionFiltrationActivity::class.java)
        intent.putExtra("startTime", mStartTime)
        intent.putExtra("endTime", mEndTime)
        // The current range and period type are sent to the filter screen so it can start from the
        // selection that is already shown.
        intent.putExtra("statisticalPeriodType", mStatisticalPeriodType)
        mStatisticalPeriodLauncher.launch(intent)
    }

    //注册筛选结果
    private fun statisticalPeriodActivityResult() {
        mStatisticalPeriodLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing string extra leaves the old date in place, yet the data is still
                    // reloaded.
                    result.data?.let { data ->
                        data.getStringExtra("startTime")?.let { mStartTime = it }
                        data.getStringExtra("endTime")?.let { mEndTime = it }
                        // If the extra is missing, the period type falls back to 0.
                        mStatisticalPeriodType = data.getIntExtra("statisticalPeriodType", 0)
                        getData()
                    }
                }
            }
    }

    private fun setMineCommissionData() {
        lifecycleScope.launch {
            // With CREATED, collection keeps running while the activity is stopped, and it is
            // cancelled only when the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.mineCommissionData.collect {
                    // A null value is skipped, so the text and the list keep whatever they last
                    // showed.
                    if (it == null) return@collect
                    // In SpanUtils the colour and size apply to the last appended part, so only "
                    // 元" is styled and the amount keeps the TextView's own style.
                    SpanUtils.with(binding.mTvTotalRevenue)
                        .append(it.total)
                        .append(" 元")
                        .setForegroundColor(ContextCompat.getColor(this@MineCommissionActivity,R.color.panda))
                        .setFontSize(ConvertUtils.dp2px(11f))
                        .create()
                    SpanUtils.with(binding.mTvPendingSettlement)
                        .append(it.dtotal)
                        .append(" 元")
                        .setForegroundColor(ContextCompat.getColor(this@MineCommissionActivity,R.color.panda))
                        .setFontSize(ConvertUtils.dp2px(11f))
                        .create()

                    // An empty list shows the empty layout and clears the adapter, so rows from an
                    // earlier period are not kept.
                    if (it.list.isEmpty()) {
                        mAdapter.setStateViewLayout(this@MineCommissionActivity, R.layout.layout_empty)
                        mAdapter.submitList(it.list)
                    } else {
                        mAdapter.submitList(it.list)
                    }
                }
            }
        }
    }
}
