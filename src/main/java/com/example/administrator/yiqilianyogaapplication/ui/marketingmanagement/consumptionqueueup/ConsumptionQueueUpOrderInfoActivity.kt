/*
 * Shows the detail of one consumption-queue order. start() packs a ConsumptionFreeOrderListBean
 * into the launch Intent under the key "data". initData() reads it back and hands it to setData(),
 * which fills the view-bound labels. Codes in the bean for card type, card opening option and
 * order status are turned into display text, and the order status also picks which amount is shown
 * or hides the amount row. setData() depends on binding, so getLayoutView() must have run before
 * initData().
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.View

import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityConsumptionQueueUpOrderInfoBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ConsumptionFreeOrderListBean

/**
 * @Description：营销管理_消费排队 订单信息页面
 */
class ConsumptionQueueUpOrderInfoActivity:AppActivity() {

    /**
     * Assigned only in getLayoutView(); reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityConsumptionQueueUpOrderInfoBinding
    // 创建视图
    override fun getLayoutView(): View {
        binding = ActivityConsumptionQueueUpOrderInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    // 初始化视图
    override fun initView() {
    }

    // 初始化数据
    override fun initData() {
        // API 33 and up use the typed getter; older versions use the untyped one plus a safe cast.
        // A missing extra, or one of another type, yields null, so setData() is skipped and the
        // layout's default texts stay.
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("data", ConsumptionFreeOrderListBean::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("data") as? ConsumptionFreeOrderListBean
        }
        parcelable?.let {
            setData(it)
        }
    }

    // 设置Data
    private fun setData(data: ConsumptionFreeOrderListBean){
        binding.mTvOrderNumber.text = data.wxordid
        binding.mTvUserName.text = data.realname
        binding.mTvVenueName.text = data.venuename
        binding.mTvCardName.text = data.cardName
        binding.mTvCardType.text = when(data.cardType){
            "1" -> "次数卡"
            "2" -> "期限卡"
            "3" -> "储值卡"
            "4" -> "组合卡"
            else -> "未知卡种"
        }
        binding.mTvOpenCardType.text = when(data.openOpt){
            "1" -> "立即开卡"
            "2" -> "首次预约开卡"
            "3" -> "特定时间开卡"
            else -> "未知开卡类型"
        }
        binding.mTvBuyTime.text = data.stime
        // Status "0" shows daifanMoney and "1" shows fanliMoney in the amount row, e.g. useStat
        // "1" with fanliMoney 20 gives "20元"; any other status hides mLlReturnCashBody entirely.
        when(data.useStat){
            "0" -> {        // 排队中
                binding.mTvOrderStatus.text = "排队中"
                binding.mTvReturnCashHint.setText("待返金额")
                binding.mTvReturnCash.text = "${data.daifanMoney}元"
            }
            "1" -> {        // 已返现
                binding.mTvOrderStatus.text = "已返现"
                binding.mTvReturnCashHint.setText("已返金额")
                binding.mTvReturnCash.text = "${data.fanliMoney}元"
            }
            "2" -> {        // 已失效
                binding.mTvOrderStatus.text = "已失效"
                binding.mLlReturnCashBody.visibility = View.GONE
            }
            else -> {
                binding.mTvOrderStatus.text = "未知状态"
                binding.mLlReturnCashBody.visibility = View.GONE
            }
        }
        binding.mTvRanking.text = "${data.sort}名"
        binding.mTvPayType.text = data.payName
        binding.mTvBuyMoney.text = "${data.payMoney}元"
    }

    companion object {
        /**
         * The extra key must stay "data" to match what initData() reads back.
         */
        fun start(context: Context, data: ConsumptionFreeOrderListBean) {
            val intent = Intent(context, ConsumptionQueueUpOrderInfoActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

}
