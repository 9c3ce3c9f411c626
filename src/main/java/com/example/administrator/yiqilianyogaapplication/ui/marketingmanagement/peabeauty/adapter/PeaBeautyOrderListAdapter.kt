/*
 * Fills the rows of the order list. onCreateViewHolder inflates one binding per holder, and
 * onBindViewHolder writes each item's fields into it. It also maps the string codes cardType, stat
 * and exstat to a card summary, a status label and whether the cancel view is shown.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.peabeauty.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutPeaBeautyOrderItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.PeaBeautyOrderListBean

class PeaBeautyOrderListAdapter :
    BaseQuickAdapter<PeaBeautyOrderListBean, PeaBeautyOrderListAdapter.VH>() {
    /**
     * Inflates against parent without attaching, so RecyclerView adds the root itself; the default
     * argument lets callers pass only parent.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutPeaBeautyOrderItemBinding = LayoutPeaBeautyOrderItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: PeaBeautyOrderListBean?) {
        /**
         * Null items return early and bind nothing.
         */
        if (item == null) return
        holder.binding.mTvOrderCode.text = "订单：" + item.orderno
        holder.binding.mTvTradeName.text = "商品名称：" + item.name
        holder.binding.mTvOrderTime.text = item.paytime
        /**
         * Both stay empty for a cardType other than "1", "2" or "3", so card "X" with amount 10
         * and code "9" shows "X//10/".
         */
        var cardName = ""
        var type = ""
        when (item.cardType) {
            //1次数  2额度  3限时
            "1" -> {
                cardName = "次数卡"
                type = "次"
            }

            "2" -> {
                cardName = "储值卡"
                type = "元"
            }

            "3" -> {
                cardName = "期限卡"
                type = "天"
            }
        }
        holder.binding.mTvCardName.text = item.cardName + "/" + cardName + "/" + item.cardAmount+"/"+type
        /**
         * Any other stat, including null, falls to the else label.
         */
        when (item.stat) {
            //1待支付 4已兑换 5退款
            "1" -> {
                holder.binding.mTvOrderStatus.text = "待支付"
            }

            "4" -> {
                holder.binding.mTvOrderStatus.text = "已兑换"
            }

            "5" -> {
                holder.binding.mTvOrderStatus.text = "退款"
            }

            else -> {
                holder.binding.mTvOrderStatus.text = "未兑换"
            }
        }
        /**
         * Only "1" shows the cancel view; "200" and all other values hide it.
         */
        when (item.exstat) {
            "1" -> {
                holder.binding.mTvOrderCancel.visibility = View.VISIBLE
            }

            "200" -> {
                holder.binding.mTvOrderCancel.visibility = View.GONE
            }

            else -> {
                holder.binding.mTvOrderCancel.visibility = View.GONE
            }

        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
