/*
 * Shows the details of one verified order. The start helper puts an order id into the launching
 * intent, and initData reads it back and asks the view model to load that order. A collector tied
 * to the lifecycle then fills the text fields each time orderDetail emits a non-null value. The
 * confirm button only closes the screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.peabeauty

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.administrator.yiqilianyogaapplication.base.BaseActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityPeaBeautyOrderDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 小美豆-核销订单详情
 */
@AndroidEntryPoint(BaseActivity::class)
class PeaBeautyOrderDetailsActivity : Hilt_PeaBeautyOrderDetailsActivity() {

    companion object {
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, PeaBeautyOrderDetailsActivity::class.java)
            // This key must match the one read in initData, or no detail request is made.
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityPeaBeautyOrderDetailsBinding
    private val viewModel: PeaBeautyListViewModel by viewModels()

    override fun getLayoutView(): View {
        binding = ActivityPeaBeautyOrderDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setOnClickListener(binding.mTvConfirm)
    }

    override fun initData() {
        // If the extra is missing, no load is requested, and the fields only fill if orderDetail
        // already holds a value.
        getString("orderId")?.let {
            viewModel.getOrderDetail(it)
        }
        // The collector is started even when no id was found.
        setOrderDetailData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mTvConfirm -> {
                finish()
            }
        }
    }

    /**
     * 获取数据
     */
    private fun setOrderDetailData() {
        lifecycleScope.launch {
            // CREATED keeps collecting from creation until destruction, so updates are applied
            // even while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.orderDetail.collect {
                    // Null emissions are skipped, so the fields keep whatever they last showed.
                    it?.let { data ->
                        binding.mTvOrderNumber.text = data.orderno
                        binding.mTvOrderActualAmountPaid.text = data.wxmoney
                        binding.mTvCommodityName.text = data.name
                        binding.mTvMemberCardInformation.text = data.cardName
                        binding.mTvMemberInformation.text =
                            "${data.nickname + "/" + data.phone}"
                        binding.mTvWriteOffTime.text = data.hexiaotime
                        binding.mTvAuthenticator.text =
                            data.adminName + "/" + data.adminPhone
                    }
                }
            }
        }
    }
}
