/*
 * Binds each ConsumptionFeeListData item to one list row showing the title, venue, activity tags,
 * a show switch, the deadline, the order count and up to four buyer avatars. The full bind fills
 * every view. The payload bind only re-syncs the switch from stat, so a partial refresh can flip
 * it without rebuilding the spans or reloading the avatars. onCreateViewHolder creates each VH,
 * and each VH inflates its own binding from the parent.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutConsumptionFreeItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ConsumptionFeeListData
import com.example.administrator.yiqilianyogaapplication.widget.span.RoundRectSpan
import androidx.recyclerview.widget.RecyclerView

class ConsumptionQueueUpListAdapter :
    BaseQuickAdapter<ConsumptionFeeListData, ConsumptionQueueUpListAdapter.VH>() {

    /**
     * The binding is inflated as a default argument with attachToRoot false, because RecyclerView
     * attaches the item view itself; callers pass only the parent.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutConsumptionFreeItemBinding = LayoutConsumptionFreeItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: ConsumptionFeeListData?) {
        /**
         * A null item leaves the recycled views showing whatever they held before.
         */
        item?.let { data ->
            holder.binding.mTvMarketingName.text = data.title

            holder.binding.mTvApplyVenue.text = "支持的场馆：${data.venuename}"

            if (data.huodong.isNotEmpty()) {
                // Builds one styled string for mTvParticipateActivities: the label, then each
                // activity at 11dp inside a RoundRectSpan, each followed by a space.
                val rss = SpanUtils.with(holder.binding.mTvParticipateActivities)

                rss.append("参与活动：")

                for (activity in data.huodong) {
                    rss.append(activity)
                        .setFontSize(ConvertUtils.dp2px(11f))
                        .setSpans(
                            RoundRectSpan(
                                context,
                            )
                        )
                        .append(" ")
                }

                // create() writes the built text into the TextView passed to with(). Without it
                // the row would keep the previous item's text.
                rss.create()
            } else {
                // Set explicitly so a recycled row does not keep another item's activity tags.
                holder.binding.mTvParticipateActivities.text = "参与活动："
            }

            // Only the exact string "1" checks the switch; null or any other value unchecks it.
            holder.binding.mSwbShow.isChecked = "1" == data.stat

            holder.binding.mTvDeadline.text = "截止时间：${data.etime}"

            holder.binding.mTvCheckOrder.text = "${data.orderNum}人已下单查看订单"

            // Show up to four buyer avatars; slots after the loaded one fall back to the default image
            if (data.userInfo.isNotEmpty()) {
                // Each slot i loads its URL and resets the slots after it. After the loop the
                // first min(n, 4) slots hold URLs and the rest show the default image. For
                // example, two URLs leave slots 3 and 4 on the default. Entries past the fourth
                // fall into the empty else branch and are ignored.
                for ((i, url) in data.userInfo.withIndex()) {
                    when (i) {
                        0 -> {
                            Glide.with(holder.binding.mIvBuyHeadPic1)
                                .load(url)
                                .error(R.mipmap.def_head_portrait_icon)
                                .into(holder.binding.mIvBuyHeadPic1)

                            holder.binding.mIvBuyHeadPic2.setImageResource(R.mipmap.def_head_portrait_icon)
                            holder.binding.mIvBuyHeadPic3.setImageResource(R.mipmap.def_head_portrait_icon)
                            holder.binding.mIvBuyHeadPic4.setImageResource(R.mipmap.def_head_portrait_icon)
                        }
                        1 -> {
                            Glide.with(holder.binding.mIvBuyHeadPic2)
                                .load(url)
                                .error(R.mipmap.def_head_portrait_icon)
                                .into(holder.binding.mIvBuyHeadPic2)

                            holder.binding.mIvBuyHeadPic3.setImageResource(R.mipmap.def_head_portrait_icon)
                            holder.binding.mIvBuyHeadPic4.setImageResource(R.mipmap.def_head_portrait_icon)
                        }
                        2 -> {
                            Glide.with(holder.binding.mIvBuyHeadPic3)
                                .load(url)
                                .error(R.mipmap.def_head_portrait_icon)
                                .into(holder.binding.mIvBuyHeadPic3)

                            holder.binding.mIvBuyHeadPic4.setImageResource(R.mipmap.def_head_portrait_icon)
                        }
                        3 -> {
                            Glide.with(holder.binding.mIvBuyHeadPic4)
                                .load(url)
                                .error(R.mipmap.def_head_portrait_icon)
                                .into(holder.binding.mIvBuyHeadPic4)
                        }
                        else -> {}
                    }
                }
            } else {
                // All four slots are reset so that no avatar from a recycled row stays visible.
                holder.binding.mIvBuyHeadPic1.setImageResource(R.mipmap.def_head_portrait_icon)
                holder.binding.mIvBuyHeadPic2.setImageResource(R.mipmap.def_head_portrait_icon)
                holder.binding.mIvBuyHeadPic3.setImageResource(R.mipmap.def_head_portrait_icon)
                holder.binding.mIvBuyHeadPic4.setImageResource(R.mipmap.def_head_portrait_icon)
            }
        }
    }

    /**
     * Partial-refresh bind: it touches only the switch and leaves every other view as it was last
     * fully bound.
     */
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ConsumptionFeeListData?,
        payloads: List<Any>
    ) {
        item?.let { data ->
            holder.binding.mSwbShow.isChecked = "1" == data.stat
        }
    }

    /**
     * The context parameter is not used; VH inflates from parent.context instead.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
