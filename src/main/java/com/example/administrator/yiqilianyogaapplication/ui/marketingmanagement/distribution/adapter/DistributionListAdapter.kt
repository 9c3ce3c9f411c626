/*
 * Shows each DistributionListBean as a card row with its name, price, validity, cover image,
 * highlighted commission text and an optional balance line. Validity units come from isDay, and
 * the balance line's visibility and unit come from cardType. onCreateViewHolder creates a VH that
 * inflates its own binding. onBindViewHolder fills that binding and uses the adapter's context to
 * resolve the highlight colour.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutDistributionListItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.DistributionListBean
import com.example.administrator.yiqilianyogaapplication.other.getCardDefPic

class DistributionListAdapter : BaseQuickAdapter<DistributionListBean,DistributionListAdapter.VH>(){


    override fun onBindViewHolder(holder: VH, position: Int, item: DistributionListBean?) {
        item?.let {
            holder.binding.mTvCardName.text = it.cardName
            holder.binding.mTvCardPrice.text = "售价：${it.price}元"
            // isDay "1" means cardExpiry counts days, and anything else means months. For example,
            // cardExpiry 30 with isDay "1" shows 有效期：30天, while with isDay "0" it shows 有效期：30个月.
            if (it.isDay == "1"){
                holder.binding.mTvCardValidity.text = "有效期：${it.cardExpiry}天"
            }else{
                holder.binding.mTvCardValidity.text = "有效期：${it.cardExpiry}个月"
            }
            // Builds one spanned string in which only the empaward segment is coloured
            // defSubjectColor. The text before and after it keeps the view's default colour.
            SpanUtils.with(holder.binding.mTvCommission)
                .append("分销提成: 您销售此卡可获得")
                .append(it.empaward)
                .setForegroundColor(ContextCompat.getColor(context,R.color.defSubjectColor))
                .append("元")
                .create()
            // If pictop fails to load, a default card picture is chosen from cardType and from
            // whether cardClass is "1".
            Glide.with(holder.binding.mIvDistributionPic).load(it.pictop)
                .error(getCardDefPic(it.cardType,it.cardClass == "1"))
                .into(holder.binding.mIvDistributionPic)
            // cardType "1" and "4" show the amount in 次, "3" shows it in 元, and "2" hides the
            // line. A value outside these four sets nothing, so a recycled row keeps its old
            // visibility and text.
            when (it.cardType) {
                "1" -> {
                    holder.binding.mTvCardBalance.visibility = View.VISIBLE
                    holder.binding.mTvCardBalance.text = "额度：${it.cardAmount}次"
                }
                "2" -> {
                    holder.binding.mTvCardBalance.visibility = View.GONE
                }
                "3" -> {
                    holder.binding.mTvCardBalance.visibility = View.VISIBLE
                    holder.binding.mTvCardBalance.text = "额度：${it.cardAmount}元"
                }
                "4" -> {
                    holder.binding.mTvCardBalance.visibility = View.VISIBLE
                    holder.binding.mTvCardBalance.text = "额度：${it.cardAmount}次"
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup,
             val binding: LayoutDistributionListItemBinding = LayoutDistributionListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        :RecyclerView.ViewHolder(binding.root)

}
