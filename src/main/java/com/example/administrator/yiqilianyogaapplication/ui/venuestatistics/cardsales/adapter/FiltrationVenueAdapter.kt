/*
 * Backs a multi-select chip list of venues, where the first row means "all venues" and excludes
 * every individual pick. Each ApplyVenueListBean carries a choose flag, which onItemClick
 * rewrites. Those changes reach the screen through notifyDataSetChanged for broad changes, or
 * through notifyItemChanged with a "choose" payload that routes to the color-only bind. A tap
 * leaves at least one row chosen, and a full set of individual picks is folded back into the "all"
 * row.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutFlexboxRadioItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ApplyVenueListBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

/**
 * 筛选场馆人员适配器
 */
class FiltrationVenueAdapter: BaseQuickAdapter<ApplyVenueListBean,
        FiltrationVenueAdapter.VH>() {

    /**
     * Full bind shows venuename, then styles the chip: chosen rows get the theme subject color
     * with a 3dp corner radius and white text, other rows get a light gray fill and dark gray
     * text.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: ApplyVenueListBean?) {
        item ?: return
        holder.binding.mTvContent.text = item.venuename
        if (item.choose) {
            holder.binding.mTvContent.shapeDrawableBuilder
                .setSolidColor(getThemeSubjectColor(holder.binding.mTvContent.context, R.attr.themeSubjectColor))
                .setRadius(ConvertUtils.dp2px(3f))
                .intoBackground()
            holder.binding.mTvContent.setTextColor(
                ContextCompat.getColor(
                    holder.binding.mTvContent.context,
                    R.color.white))
        } else {
            holder.binding.mTvContent.shapeDrawableBuilder
                .setSolidColor(
                    ContextCompat.getColor(
                        holder.binding.mTvContent.context,
                        R.color.color_F5F5F5))
                .setRadius(ConvertUtils.dp2px(3f))
                .intoBackground()
            holder.binding.mTvContent.setTextColor(
                ContextCompat.getColor(
                    holder.binding.mTvContent.context,
                    R.color.color_333333))
        }
    }

    /**
     * Payload bind for "choose" updates. It does not read the payloads and does not touch the
     * text, so only the selection styling is refreshed for the row.
     */
    override fun onBindViewHolder(
        holder: VH, position: Int,
        item: ApplyVenueListBean?,
        payloads: List<Any>
    ) {
        item ?: return
        if (item.choose) {
            holder.binding.mTvContent.shapeDrawableBuilder
                .setSolidColor(getThemeSubjectColor(holder.binding.mTvContent.context, R.attr.themeSubjectColor))
                .setRadius(ConvertUtils.dp2px(3f))
                .intoBackground()
            holder.binding.mTvContent.setTextColor(
                ContextCompat.getColor(
                    holder.binding.mTvContent.context,
                    R.color.white))
        } else {
            holder.binding.mTvContent.shapeDrawableBuilder
                .setSolidColor(
                    ContextCompat.getColor(
                        holder.binding.mTvContent.context,
                        R.color.color_F5F5F5))
                .setStrokeSize(0)
                .setRadius(ConvertUtils.dp2px(3f))
                .intoBackground()
            holder.binding.mTvContent.setTextColor(
                ContextCompat.getColor(
                    holder.binding.mTvContent.context,
                    R.color.color_333333))
        }
    }

    /**
     * A single layout serves all rows, so viewType is not used.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * Row 0 stands for "all". The handler first clears whichever side conflicts with the tap, then
     * flips the tapped row, then fixes up the result by counting chosen rows. super.onItemClick
     * runs before any flag is touched.
     */
    override fun onItemClick(v: View, position: Int) {
        super.onItemClick(v, position)
        val item = getItem(position) ?: return
        // Re-tapping a chosen "all" does nothing, which keeps it from being turned off directly.
        // An unchosen "all" clears the individual rows here and is switched on by the toggle
        // further down.
        if (position == 0) {
            //全部代表返回选中
            if (item.choose) {
                //选中状态不进行任何操作
                return
            }
            items.forEachIndexed { index, bean ->
                if (index != 0) {
                    bean.choose = false
                }
            }
            //全选返回数据，更改整体更新
            notifyDataSetChanged()
        } else {
            //如果全部是位选择状态点击则去除全部的选中
            if (items[0].choose) {
                // An individual tap cancels "all" before its own flag flips, keeping "all" and
                // individual picks mutually exclusive.
                items[0].choose = false
                notifyItemChanged(0, "choose")
            }
        }
        item.choose = !item.choose
        notifyItemChanged(position, "choose")
        // Example with size 5 ("all" + four venues): after three picks, a fourth makes count 4 ==
        // 5 - 1 and triggers the fold into "all". Removing the last remaining pick makes count 0,
        // so "all" is restored.
        val count = items.count { it.choose }
        if (count == 0) {
            //如果无选择则全部进行选择
            items[0].choose = true
            notifyItemChanged(0, "choose")
            return
        }
        if (count == items.size - 1) {
            //如果条目全部选中则变为全部
            items.forEachIndexed { index, bean ->
                if (index != 0) {
                    bean.choose = false
                }
            }
            items[0].choose = true
            // A full rebind is used because every individual row and row 0 change together.
            notifyDataSetChanged()
        }
    }

    /**
     * Each holder inflates its own chip binding without attaching it, leaving attachment to
     * RecyclerView. parent provides the inflater context and layout params.
     */
    class VH(parent: ViewGroup,
             val binding: LayoutFlexboxRadioItemBinding =
                 LayoutFlexboxRadioItemBinding.inflate(
                     LayoutInflater.from(parent.context),
                     parent,
                     false)): RecyclerView.ViewHolder(binding.root) {
    }
}
