/*
 * Shows each BrokerageSettleDetailsBean as a settlement row with the buyer name, card name, time,
 * buyer avatar and a commission line. The label on the commission line depends on ftype.
 * onCreateViewHolder creates a VH that inflates its own binding, and onBindViewHolder writes every
 * field into it. A null item leaves a recycled row unchanged.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutBrokerageSettleDetailsItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.BrokerageSettleDetailsListBean

class BrokerageSettleDetailsAdapter : BaseQuickAdapter<BrokerageSettleDetailsListBean,BrokerageSettleDetailsAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: BrokerageSettleDetailsListBean?) {
        item?.let {
            holder.binding.mTvName.text = it.buyname
            holder.binding.mTvCardName.text = it.cardName
            holder.binding.mTvTime.text = it.stime
            // If headimg fails to load, the default head portrait icon is shown in its place.
            Glide.with(holder.binding.mIvHeadPic).load(it.headimg)
                .error(R.mipmap.def_head_portrait_icon).into(holder.binding.mIvHeadPic)
            // ftype "1" gives the first-level label and "2" the second-level label. Any other
            // value falls back to the plain commission label. For example, ftype "2" with money 15
            // shows 二级提成: ¥15.
            when (it.ftype) {
                "1" -> {
                    holder.binding.mTvCommission.text = "一级提成: ¥${it.money}"
                }
                "2" -> {
                    holder.binding.mTvCommission.text = "二级提成: ¥${it.money}"
                }
                else -> {
                    holder.binding.mTvCommission.text = "提成: ¥${it.money}"
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup,
             val binding: LayoutBrokerageSettleDetailsItemBinding = LayoutBrokerageSettleDetailsItemBinding.inflate(
                 LayoutInflater.from(parent.context),parent,false))
        :RecyclerView.ViewHolder(binding.root)

}
