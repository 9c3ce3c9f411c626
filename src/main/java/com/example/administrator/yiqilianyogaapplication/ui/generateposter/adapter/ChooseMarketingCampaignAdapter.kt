/*
 * Turns each ChooseMarketingCampaignListBean into one row of a RecyclerView list. BaseQuickAdapter
 * calls onCreateViewHolder to build a VH, which inflates the item layout. It then calls
 * onBindViewHolder with the row's item. The type code mtype picks the label and which price and
 * sales fields appear, and status picks the badge text and colour.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutMarketingCampaignItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseMarketingCampaignListBean

class ChooseMarketingCampaignAdapter :
    BaseQuickAdapter<ChooseMarketingCampaignListBean, ChooseMarketingCampaignAdapter.VH>() {

    /**
     * The binding is a default parameter built from parent, so callers pass only the parent.
     * Inflating with attachToRoot false leaves attaching the view to RecyclerView.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutMarketingCampaignItemBinding = LayoutMarketingCampaignItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ChooseMarketingCampaignListBean?,
    ) {
        // A null item writes nothing, so a recycled holder keeps whatever the previous row showed.
        item?.let {
            holder.binding.mTvMarketingName.text = item.cardName
            // Codes "0" to "5" each get a fixed label. Any other string, or a null mtype, falls to
            // the else label.
            when (item.mtype) {
                "0" -> holder.binding.mTvMarketingType.text = "在线售卡"
                "1" -> holder.binding.mTvMarketingType.text = "买赠"
                "2" -> holder.binding.mTvMarketingType.text = "秒杀"
                "3" -> holder.binding.mTvMarketingType.text = "拼团"
                "4" -> holder.binding.mTvMarketingType.text = "砍价"
                "5" -> holder.binding.mTvMarketingType.text = "分销"
                else -> holder.binding.mTvMarketingType.text = "其他"
            }
            // Both branches set the status visibility, time, price and sales text, so a recycled
            // holder never keeps the other branch's values. Code "0" shows price and num alone.
            // Other codes show mprice and num/mnum: num 3 and mnum 10 give "销量：3/10".
            if (item.mtype == "0") {
                holder.binding.mTvMarketingStatus.visibility = View.GONE
                holder.binding.mTvMarketingTime.text = ""
                holder.binding.mTvMarketingPrice.text = "售价：${item.price}元"
                holder.binding.mTvSalesVolume.text = "销量：${item.num}"
            } else {
                holder.binding.mTvMarketingStatus.visibility = View.VISIBLE
                // Code "5" blanks the time line. Every other non-"0" code shows the range from
                // stime1 to etime1.
                when (item.mtype) {
                    "5" -> holder.binding.mTvMarketingTime.text = ""
                    else -> holder.binding.mTvMarketingTime.text = "活动时间：${item.stime1}至${item.etime1}"
                }

                holder.binding.mTvMarketingPrice.text = "活动价：${item.mprice}元"
                holder.binding.mTvSalesVolume.text = "销量：${item.num}/${item.mnum}"
            }

            // The badge text and fill are set even when the badge was hidden for code "0". A later
            // rebind of that holder with another code only needs to make it visible.
            if (item.status == "1") {
                holder.binding.mTvMarketingStatus.text = "进行中"
                holder.binding.mTvMarketingStatus.shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(
                        context,
                        R.color.defSubjectColor
                    )
                )
            } else {
                // Any status other than "1" is labelled as not in progress, with the grey fill.
                holder.binding.mTvMarketingStatus.text = "未进行"
                holder.binding.mTvMarketingStatus.shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_838383
                    )
                )
            }
        }
    }
}
