/*
 * Binds ConsumptionFreeOrderListBean items to order rows in the consumption-queue list. Each row
 * shows the buyer's name and head image, a label mapped from the mktype code, the card name, order
 * number, purchase time and queue ranking. A status label is also shown, and its value decides
 * which amounts appear in the amount line. Head images are loaded with Glide, falling back to a
 * default portrait on error.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutConsumptionFreeOrderItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ConsumptionFreeOrderListBean

/**
 * @Description：营销管理_消费排队 订单列表 适配器
 */
class ConsumptionFreeOrderAdapter : BaseQuickAdapter<ConsumptionFreeOrderListBean, ConsumptionFreeOrderAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: ConsumptionFreeOrderListBean?) {
        item?.let {
            holder.binding.mTvUserName.text = it.realname
            // Codes "0" to "5" map to fixed marketing labels; any other value shows the unknown
            // label.
            holder.binding.mTvMarketingType.text = when(it.mktype){
                "0" -> {"在线售卡"}
                "1" -> {"买赠"}
                "2" -> {"秒杀"}
                "3" -> {"拼团"}
                "4" -> {"砍价"}
                "5" -> {"分销"}
                else -> {"未知"}
            }
            holder.binding.mTvCardName.text = "卡名称：${it.cardName}"
            holder.binding.mTvOrderNumber.text = "订单编号：${it.wxordid}"
            holder.binding.mTvOrderTime.text = it.stime
            holder.binding.mTvRanking.text = "${it.sort}名"
            // Every status shows payMoney; "0" adds daifanMoney and "1" adds fanliMoney, e.g.
            // useStat "0", payMoney 100, daifanMoney 30 gives 付款金额：100  待返金额：30.
            when(it.useStat){
                "0" -> {        // 排队中
                    holder.binding.mTvStatus.text = "排队中"
                    holder.binding.mTvRebateAmount.text = "付款金额：${it.payMoney}  待返金额：${it.daifanMoney}"
                }
                "1" -> {        // 已返现
                    holder.binding.mTvStatus.text = "已返现"
                    holder.binding.mTvRebateAmount.text = "付款金额：${it.payMoney}  已返金额：${it.fanliMoney}"
                }
                "2" -> {        // 已失效
                    holder.binding.mTvStatus.text = "已失效"
                    holder.binding.mTvRebateAmount.text = "付款金额：${it.payMoney}"
                }
                else -> {
                    holder.binding.mTvStatus.text = "未知状态"
                    holder.binding.mTvRebateAmount.text = "付款金额：${it.payMoney}"
                }
            }
            // The load is tied to the image view, so a new load into a recycled row replaces the
            // earlier request for that view; a failed load shows def_head_portrait_icon.
            Glide.with(holder.binding.mIvUserPic).load(it.headimg).error(R.mipmap.def_head_portrait_icon).into(holder.binding.mIvUserPic)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Inflates with attachToParent false because RecyclerView attaches the row view itself.
     */
    class VH(parent: ViewGroup, val binding: LayoutConsumptionFreeOrderItemBinding =
        LayoutConsumptionFreeOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}
