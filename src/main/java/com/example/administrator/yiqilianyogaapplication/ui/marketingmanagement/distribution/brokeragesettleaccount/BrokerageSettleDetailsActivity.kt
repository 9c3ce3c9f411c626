/*
 * Shows the commission earnings details for one settlement order and lets the user settle it.
 * start passes an order id and a type through the Intent. initData reads them back, titles the
 * screen by type, asks the view model to load the details and starts two collectors. The details
 * collector fills the top card with totals and feeds the list adapter, or clears the list and
 * shows an empty layout. The settle collector closes the screen once the view model emits true,
 * after the save button has asked for settlement.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityBrokerageSettleDetailsBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.adapter.BrokerageSettleDetailsAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * desc   :结算佣金收益明细
 */

@AndroidEntryPoint(AppActivity::class)
class BrokerageSettleDetailsActivity :
    Hilt_BrokerageSettleDetailsActivity(){

    companion object {
        /**
         * The keys "orderId" and "type" must match those read by getString and getInt in initData.
         * Type 1 titles staff earnings and 2 member/visitor earnings; any other value leaves the
         * title unset.
         */
        fun start(context: Context,orderId:String,type:Int) {
            val intent = Intent(context, BrokerageSettleDetailsActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }


    private val viewModel by viewModels<BrokerageSettleDetailsViewModel>()

    private lateinit var binding: ActivityBrokerageSettleDetailsBinding

    lateinit var mAdapter:BrokerageSettleDetailsAdapter

    /**
     * Stays empty when no "orderId" extra arrives. onClick then skips settlement, but initData
     * still requests details with the empty id.
     */
    private var mOrderId:String="";

    override fun getLayoutView(): View {
        binding = ActivityBrokerageSettleDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter= BrokerageSettleDetailsAdapter()

        // Enables the adapter's state view so the Empty branch can swap in layout_empty.
        mAdapter.isStateViewEnable = true
        binding.mRvBrokerageDetails.run {
            layoutManager = LinearLayoutManager(context)
            adapter=mAdapter
            addItemDecoration(LineBetweenDecoration(binding.mRvBrokerageDetails.context))
        }
        // Registers the save button so its taps reach the onClick override below.
        setOnClickListener(binding.mBtnSave)
    }

    override fun initData() {
        when(getInt("type")){
            1->{
                setTitle("员工佣金收益明细")
            }
            2->{
                setTitle("会员/访客佣金收益明细")
            }
        }

        getString("orderId")?.let { mOrderId = it }
        viewModel.getBrokerageDetails(mOrderId)
        setBrokerageDetailsData()
        setSettleSingleBrokerageData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view){
            binding.mBtnSave->{
                if (!isStrEmpty(mOrderId)) {
                    viewModel.settleSingleBrokerage(mOrderId)
                }
            }
        }
    }

    /**
     * 单条佣金结账
     */
    private fun setSettleSingleBrokerageData() {
        lifecycleScope.launch {
            // With CREATED as the minimum state, collection keeps running while the activity is
            // stopped, so results are handled even in the background.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.settleSingleBrokerageData.collect {
                    // Only true acts; a false emission leaves the screen open without a message.
                    if (it){
                        toast("结束成功")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * 获取结账明细
     */
    private fun setBrokerageDetailsData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.brokerageDetailsData.collect {
                    // ShowLoading, HideLoading and Error currently leave the UI unchanged.
                    when (it.pageState) {
                        PageState.ShowLoading -> {

                        }
                        PageState.HideLoading -> {

                        }
                        PageState.Success -> {
                            it.data?.apply {
                                setTopCard(total,dtotal)
                                mAdapter.submitList(list)
                            }

                        }
                        PageState.Error -> {

                        }
                        // Empty still updates the totals when data is present, then clears the
                        // list and shows layout_empty as the state view.
                        PageState.Empty -> {
                            it.data?.apply {
                                setTopCard(total,dtotal)
                            }
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(this@BrokerageSettleDetailsActivity,
                                R.layout.layout_empty
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置顶部
     */
    fun setTopCard(totalEarnings:String,pendingSettlement:String){
        // SpanUtils applies colour and size to the most recently appended segment, so only the "
        // 元" suffix is coloured and set to 11dp in pixels. For example, "120.50" shows as "120.50
        // 元" with the amount in default styling.
        SpanUtils.with(binding.mTvTotalEarnings)
            .append(totalEarnings)
            .append(" 元")
            .setForegroundColor(ContextCompat.getColor(this, R.color.panda))
            .setFontSize(ConvertUtils.dp2px(11f))
            .create()


        SpanUtils.with(binding.mTvPendingSettlement)
            .append(pendingSettlement)
            .append(" 元")
            .setForegroundColor(ContextCompat.getColor(this, R.color.panda))
            .setFontSize(ConvertUtils.dp2px(11f))
            .create()

    }


}
