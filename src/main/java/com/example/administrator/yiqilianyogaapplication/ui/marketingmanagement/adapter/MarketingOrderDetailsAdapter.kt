/*
 * Binds order-detail entries to list rows. onCreateViewHolder gives each holder a freshly inflated
 * row binding, and onBindViewHolder fills in name, status, time, gender icon, status colour and
 * avatar from each item.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutMarketingOrderDetailsItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MarketingOrderDetailsListBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class MarketingOrderDetailsAdapter :
    BaseQuickAdapter<MarketingOrderDetailsListBean, MarketingOrderDetailsAdapter.VH>() {


    /**
     * A null item leaves the row untouched, so a recycled holder keeps the values it showed
     * before.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: MarketingOrderDetailsListBean?) {
        item?.let {
            holder.binding.mTvName.text = item.realname
            holder.binding.mTvOrderStatus.text = item.orderStatus
            holder.binding.mTvOrderTime.text = item.stime
            // Only a sex value of "1" gets the man icon; any other value, including null, gets the
            // female icon.
            holder.binding.mIvSex.setImageResource(
                if (item.sex == "1")
                    R.mipmap.man_icon else R.mipmap.female_icon
            )
            // Orders still awaiting payment are highlighted in the theme colour
            if (item.orderStatus == "等待付款") {
                holder.binding.mTvOrderStatus.setTextColor(
                    context.getThemeSubjectColor(R.attr.themeSubjectColor)
                )
            } else {
                // Resetting the colour here keeps a recycled row that once showed an unpaid order
                // from keeping the theme colour.
                holder.binding.mTvOrderStatus.setTextColor(
                    ContextCompat.getColor(context, R.color.color_333333)
                )
            }
            // Loading into the same view replaces any earlier request for a recycled row, and the
            // default head icon shows when the load fails.
            Glide.with(holder.binding.mIvHeadPic)
                .load(item.headimg)
                .error(R.mipmap.def_head_portrait_icon)
                .into(holder.binding.mIvHeadPic)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        // The context argument goes unused, because VH inflates its own binding.
        return VH(parent)
    }

    /**
     * The default binding is inflated with attachToRoot false, because RecyclerView attaches each
     * row itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutMarketingOrderDetailsItemBinding = LayoutMarketingOrderDetailsItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
