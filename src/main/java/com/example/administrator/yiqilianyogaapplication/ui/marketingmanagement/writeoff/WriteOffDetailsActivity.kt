/*
 * Shows the details of one write-off record and closes when the confirm text is tapped. start puts
 * the record id into the Intent; initData reads it back, asks the view model to load that record
 * and then collects recordDetail to fill the labels. binding is lateinit and assigned in
 * getLayoutView, so it must not be read before that runs.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.writeoff

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.administrator.yiqilianyogaapplication.base.BaseActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityWriteOffDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class WriteOffDetailsActivity : Hilt_WriteOffDetailsActivity() {
    companion object {
        /**
         * The extra key "id" has to match the key that initData reads.
         */
        fun start(context: Context, id: String) {
            val intent = Intent(context, WriteOffDetailsActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
    lateinit var binding: ActivityWriteOffDetailsBinding

    /**
     * The view model is scoped to this activity, so the loaded record is shared by every use
     * within it.
     */
    val viewModel by viewModels<WriteOffListViewModel>()

    override fun getLayoutView(): View {
        binding = ActivityWriteOffDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setOnClickListener(binding.mTvConfirm)
    }

    override fun initData() {
        // When no id is found, no load is requested, but collection still starts below.
        getString("id")?.apply {
            viewModel.getRecordDetail(this)
        }
        setRecordDetailData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view) {
            binding.mTvConfirm ->{
                finish()
            }
        }
    }


    private fun setRecordDetailData() {
        lifecycleScope.launch {
            // Collection stays active from CREATED onward, including while the activity is
            // stopped, and restarts if the lifecycle falls below CREATED and then climbs back.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.recordDetail.collect {
                    // A null emission is skipped and leaves the labels as they were.
                    it?.apply {
                        binding.mTvCouponNumber.text = skuId
                        binding.mTvOrderNumber.text = orderId
                        // The amount gets the yuan unit appended, so an amount of 99 shows as
                        // "99元".
                        binding.mTvOrderActualAmountPaid.text = "${amount}元"
                        binding.mTvCommodityName.text = skuName
                        binding.mTvMemberCardInformation.text = "$cardName/$cardType"//会员卡名称/类型
                        binding.mTvMemberCardPrice.text = cardtypeAmount
                        // Paired fields are joined with a slash, for example a member's name and
                        // phone number, or the operator's real name and phone number on the next
                        // line but one.
                        binding.mTvMemberInformation.text = "$username/$usermoblie"
                        binding.mTvWriteOffTime.text = stime
                        binding.mTvAuthenticator.text = "$oprealname/$opmoblie"
                        binding.mTvMemberCard.text = "$cardNumber/$balance0"
                    }
                }
            }
        }
    }
}
