/*
 * Shows the distribution hub screen. It inflates the layout, wires five menu rows to click
 * handling, asks the view model to load the menu settings, and shows or hides two rows as those
 * settings arrive. Each click opens the matching screen. The binding is set in getLayoutView, so
 * that must run before initView, the collector or onClick use it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityDistributionSellCardBinding
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.brokeragesettleaccount.BrokerageSettleAccountActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.onlinesellcard.OnLineSellCardActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails.PromoteDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 分销卖课
 */
@AndroidEntryPoint(AppActivity::class)
class DistributionSellCardActivity : Hilt_DistributionSellCardActivity() {

    /**
     * Assigned only in getLayoutView; any access before that throws.
     */
    lateinit var binding: ActivityDistributionSellCardBinding
    private val viewModel: DistributionSellCardViewModel by viewModels()

    companion object {

        // Opens this screen from any Context; it passes no extras.
        fun start(context: Context) {
            val intent = Intent(context, DistributionSellCardActivity::class.java)
            context.startActivity(intent)
        }

    }

    override fun getLayoutView(): View {
        binding = ActivityDistributionSellCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setOnClickListener(
            binding.mRlSellCardBody,
            binding.mRlDistributionBody,
            binding.mRlMineBrokerageBody,
            binding.mSlPromoteDetailsBody,
            binding.mSlBrokerageSettleAccountsBody
        )
    }

    override fun initData() {
        // Starts the menu load first; the collector below picks up the result whenever
        // pageMenuData emits.
        viewModel.getDistributionMenu()
        setDistributionMenuData()
    }

    /** 设置 分销设置菜单 数据状态 */
    private fun setDistributionMenuData() {
        lifecycleScope.launch {
            // The collector runs while the activity is at least CREATED and is cancelled when it
            // is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.pageMenuData.collect { bean ->
                    bean?.let {
                        // Only the exact string "0" hides the row. For example "0" gives GONE,
                        // while "1" or any other value gives VISIBLE.
                        if (it.tUIGUANGMINGXI == "0") binding.mSlPromoteDetailsBody.visibility = View.GONE
                        else binding.mSlPromoteDetailsBody.visibility = View.VISIBLE
                        if (it.yONGJINJIESUAN == "0") binding.mSlBrokerageSettleAccountsBody.visibility = View.GONE
                        else binding.mSlBrokerageSettleAccountsBody.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        // The base handler runs first, then this screen's routing.
        super.onClick(view)
        // The match is by view identity against the bound rows; any other view does nothing.
        when (view) {
            binding.mRlSellCardBody -> OnLineSellCardActivity.start(this)
            binding.mRlDistributionBody -> DistributionListActivity.start(this)
            binding.mRlMineBrokerageBody -> MineCommissionActivity.start(this)    //我的佣金
            binding.mSlPromoteDetailsBody -> PromoteDetailsActivity.start(this)
            binding.mSlBrokerageSettleAccountsBody -> BrokerageSettleAccountActivity.start(this)
            else -> {
            }
        }
    }


}
