/*
 * Shows order statistics for one merchandise item above four order-list pages that a tab bar
 * switches between. The caller passes the merchandise id as an intent extra through start;
 * initData reads it, asks the view model to load statistics, then collects the view model's
 * orderStatistics flow into the count and money labels. Both initView and that collector use
 * binding, so getLayoutView must assign it before either runs.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.FragmentPageStateAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityConsumptionQueueUpOrderDetailsBinding
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.fragment.ConsumptionFreeOrderAllFragment
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.fragment.ConsumptionFreeOrderFailureFragment
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.fragment.ConsumptionFreeOrderQueueUpFragment
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.fragment.ConsumptionFreeOrderReturnCashFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 消费排队订单详情
 * 1 全部 2 排队中 3 排队成功 4 已失效
 * @property adapter FragmentPageStateAdapter<AppFragment<*>>?
 * @property viewModel ConsumptionQueueUpOrderDetailsViewModel
 * @property mMerchandiseId String
 */
@AndroidEntryPoint(AppActivity::class)
class ConsumptionQueueUpOrderDetailsActivity : Hilt_ConsumptionQueueUpOrderDetailsActivity() {

    private var adapter: FragmentPageStateAdapter<AppFragment<*>>? = null

    lateinit var binding: ActivityConsumptionQueueUpOrderDetailsBinding

    val viewModel by viewModels<ConsumptionQueueUpOrderDetailsViewModel>()

    /**
     * Stays empty when the intent carries no merchandiseId extra, and is passed to
     * getOrderStatistics as it is.
     */
    var mMerchandiseId = ""

    companion object {
        /**
         * The extra key "merchandiseId" must match the key read back in initData, or the id is
         * lost.
         */
        fun start(context: Context, merchandiseId: String) {
            val intent = Intent(context, ConsumptionQueueUpOrderDetailsActivity::class.java)
            intent.putExtra("merchandiseId", merchandiseId)
            context.startActivity(intent)
        }
    }


    /**
     * Stores the inflated binding before returning its root view so later methods can reach the
     * child views.
     */
    override fun getLayoutView(): View = ActivityConsumptionQueueUpOrderDetailsBinding.inflate(layoutInflater).run {
        binding = this
        root
    }

    override fun initView() {
        // The tab index is used directly as the page index, so these pages must stay in the same
        // order as the tabs.
        adapter = FragmentPageStateAdapter<AppFragment<*>>(this).apply {
            addFragment(ConsumptionFreeOrderAllFragment.newInstance())
            addFragment(ConsumptionFreeOrderQueueUpFragment.newInstance())
            addFragment(ConsumptionFreeOrderReturnCashFragment.newInstance())
            addFragment(ConsumptionFreeOrderFailureFragment.newInstance())
        }
        binding.mFragmentContainer.adapter = adapter
        // With four pages, a limit of 4 keeps every page alive once created instead of rebuilding
        // it on each tab switch.
        binding.mFragmentContainer.offscreenPageLimit = 4
        // Swiping is turned off, so the tab bar below is the only way to change pages.
        binding.mFragmentContainer.isUserInputEnabled = false
        binding.mTab.observeIndexChange { oldIndex, newIndex, scroll, smooth ->
            binding.mFragmentContainer.setCurrentItem(newIndex, false)
        }
    }

    override fun initData() {
        // getString returns null when the extra is missing, and then mMerchandiseId keeps its
        // default value.
        getString("merchandiseId")?.let { mMerchandiseId = it }
        viewModel.getOrderStatistics(mMerchandiseId)
        setOrderStatisticsData()
    }

    private fun setOrderStatisticsData() {
        lifecycleScope.launch {
            // CREATED keeps the collector running while the activity is stopped and in the
            // background, and cancels it when the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.orderStatistics.collect {
                    // A null emission is skipped, so the labels keep whatever they last showed.
                    it?.let {
                        binding.mTvOrderTotalCount.text = it.totalNum
                        binding.mTvQueueUpOrderTotal.text = it.paiduizhongOrder
                        binding.mTvReturnMoneyOrderCount.text = it.paiduichenggongOrder
                        binding.mTvInvalidOrderCount.text = it.paiduishixiaoOrder

                        // setFontSize applies to the "¥" just appended, so only the currency sign
                        // is 14dp (converted to pixels), and create writes the spanned text into
                        // the view.
                        SpanUtils
                            .with(binding.mTvOrderTotalEarnings)
                            .append("¥")
                            .setFontSize(ConvertUtils.dp2px(14f))
                            .append(it.totalMoney)
                            .create()

                        SpanUtils
                            .with(binding.mTvOrderAverageEarnings)
                            .append("¥")
                            .setFontSize(ConvertUtils.dp2px(14f))
                            .append(it.pingjunMoney)
                            .create()
                    }
                }
            }
        }
    }

}
