/*
 * Shows the brokerage settlement total and lets the user open the employee or member brokerage
 * detail screens. initData asks the view model to fetch the total, then collects its StateFlow and
 * writes each value, followed by 元, into the money text view. The two row views are registered in
 * initView and routed to their detail activities in onClick.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.brokeragesettleaccount

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.BaseActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityBrokerageSettleAccountBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 佣金结算详情
 */
@AndroidEntryPoint(BaseActivity::class)
class BrokerageSettleAccountActivity : Hilt_BrokerageSettleAccountActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BrokerageSettleAccountActivity::class.java))
        }
    }

    /**
     * Assigned only in getLayoutView, so it must run before initView, onClick or the collector
     * read the views.
     */
    private lateinit var binding: ActivityBrokerageSettleAccountBinding
    private val viewModel by viewModels<BrokerageSettleAccountViewModel>()

    override fun getLayoutView(): View {
        binding = ActivityBrokerageSettleAccountBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setOnClickListener(binding.mRlEmployeeBrokerageBody, binding.mRlUserBrokerageBody)
    }

    /**
     * The fetch starts before collection, but a StateFlow keeps its latest value, so no result is
     * lost; the collector first sees "0.00" and then the fetched total.
     */
    override fun initData() {
        viewModel.getBrokerageSettleAccountTotal()
        setBrokerageSettleAccountTotal()
    }

    private fun setBrokerageSettleAccountTotal() {
        lifecycleScope.launch {
            // Collection pauses below CREATED and restarts when the state returns, and a StateFlow
            // re-emits its current value on restart.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.brokerageSettleAccountTotal.collect {
                    // The colour and 13dp size calls follow the 元 append, so they style only that
                    // suffix and leave the amount as it is.
                    SpanUtils.with(binding.mTvBrokerageMoney)
                        .append(it)
                        .append("元")
                        .setForegroundColor(ContextCompat.getColor(this@BrokerageSettleAccountActivity, R.color.white50))
                        .setFontSize(ConvertUtils.dp2px(13f))
                        .create()
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Clicks on any other view do nothing here beyond the base handling.
        when (view) {
            //员工佣金
            binding.mRlEmployeeBrokerageBody -> EmployeeBrokerageDetailsActivity.start(this)
            //会员佣金
            binding.mRlUserBrokerageBody -> UserBrokerageDetailsActivity.start(this)
        }
    }
}
