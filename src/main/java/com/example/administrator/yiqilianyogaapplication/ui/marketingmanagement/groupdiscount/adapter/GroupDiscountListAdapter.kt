/*
 * Binds group-discount activity rows through adapter4's BaseQuickAdapter. onCreateViewHolder
 * builds a VH that inflates its own item binding, and onBindViewHolder copies one
 * GroupDiscountListBean into that binding's views. Each branch in the bind sets the views it
 * touches in both outcomes, so a recycled holder carries no state from the row it showed before.
 * The adapter keeps no state of its own. Items and the context used for colors come from the base
 * class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutMarketingItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountListBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class GroupDiscountListAdapter : BaseQuickAdapter<GroupDiscountListBean, GroupDiscountListAdapter.VH>() {

    /**
     * The binding is a default parameter, so onCreateViewHolder passes only the parent;
     * attachToRoot false leaves attaching the view to the RecyclerView.
     */
    class VH(parent: ViewGroup, val binding: LayoutMarketingItemBinding = LayoutMarketingItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: GroupDiscountListBean?) {
        if (item != null) {
            holder.binding.mTvMarketingName.text = item.name
            holder.binding.mTvCardName.text = "商品名称：${item.cardname}"
            holder.binding.mTvOriginalPrice.text = "   ¥${item.price}   "
            // Visibility is reset to visible on every bind because the empty-tier branch below
            // hides this view. Without the reset, a reused row would stay hidden after it gains
            // tiers.
            holder.binding.mTvShopType.visibility = View.VISIBLE
            // Only the first tier is shown, so with tiers [minnum 2 at 9.9, minnum 3 at 8.8] the
            // row reads "活动价：¥9.9" and "2人团". With no tiers, the active price and group-size label
            // are cleared so a recycled row keeps no earlier text, and the size label is
            // hidden.
            if (item.tieredPricing.isNotEmpty()) {
                holder.binding.mTvActivePrice.text = "活动价：¥${item.tieredPricing[0].mprice}"
                val minnum = item.tieredPricing[0].minnum
                holder.binding.mTvShopType.text = "${minnum}人团"
            } else {
                holder.binding.mTvActivePrice.text = ""
                holder.binding.mTvShopType.text = ""
                holder.binding.mTvShopType.visibility = View.GONE
            }

            // Only status "1" checks the switch; any other value unchecks it, so a recycled row
            // never keeps an old checked state.
            if (item.status == "1") {
                holder.binding.mSwbWeChatShow.isChecked = true
            } else {
                holder.binding.mSwbWeChatShow.isChecked = false
            }
            // If the picture fails to load, Glide shows the small_video_icon fallback instead.
            Glide.with(holder.binding.mIvMarketingPic).load(item.pictop)
                .error(R.mipmap.small_video_icon).into(holder.binding.mIvMarketingPic)

            // flag 3 disables the poster and share buttons
            if (item.flag == 3) {
                holder.binding.mBtnPoster.isEnabled = false
                holder.binding.mBtnPoster.setTextColor(ContextCompat.getColor(context, R.color.color_626262))
                holder.binding.mBtnPoster.shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(context, R.color.color_E4E4E4)).intoBackground()
                holder.binding.mBtnShare.isEnabled = false
                holder.binding.mBtnShare.setTextColor(ContextCompat.getColor(context, R.color.color_626262))
                holder.binding.mBtnShare.shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(context, R.color.color_E4E4E4)).intoBackground()
            } else {
                // Any flag other than 3 re-enables both buttons and restores white text on the
                // theme color, undoing a disabled look left on a recycled row.
                holder.binding.mBtnPoster.isEnabled = true
                holder.binding.mBtnPoster.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.binding.mBtnPoster.shapeDrawableBuilder.setSolidColor(
                    context.getThemeSubjectColor(R.attr.themeSubjectColor)).intoBackground()
                holder.binding.mBtnShare.isEnabled = true
                holder.binding.mBtnShare.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.binding.mBtnShare.shapeDrawableBuilder.setSolidColor(
                    context.getThemeSubjectColor(R.attr.themeSubjectColor)).intoBackground()
            }

        }
    }
}
