/*
 * Binds bargain list beans to recycler rows inflated from the marketing item layout. VH inflates
 * the binding itself, and onCreateViewHolder only builds a VH. onBindViewHolder fills the text,
 * the switch and the picture, then styles the poster and share buttons by flag. Colours come from
 * the adapter's own context.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.bargain.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutMarketingItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.BargainListBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class BargainListAdapter: BaseQuickAdapter<BargainListBean, BargainListAdapter.VH>() {

    /**
     * The binding is inflated as a default argument, with attachToRoot false so RecyclerView
     * attaches the row itself while parent still supplies layout params.
     */
    class VH(parent: ViewGroup,
             val binding: LayoutMarketingItemBinding = LayoutMarketingItemBinding.inflate(
                 LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: BargainListBean?
    ) {
        // Only non-null items are bound.
        if(item != null){
            holder.binding.mTvMarketingName.text = item.name

            holder.binding.mTvCardName.text = "商品名称："+item.cardname

            holder.binding.mTvActivePrice.text = "活动价：¥"+item.minprice

            // The price is padded with three spaces on each side, so price 99 shows as "   ¥99
            // ".
            holder.binding.mTvOriginalPrice.text = "   ¥"+item.price+"   "

            // Both branches set the switch explicitly because holders are recycled, and a previous
            // row's checked state would otherwise remain.
            if(item.status == "1"){
                holder.binding.mSwbWeChatShow.isChecked = true
            }else{
                holder.binding.mSwbWeChatShow.isChecked = false
            }
            // If the picture fails to load, the small video mipmap is shown.
            Glide.with(holder.binding.mIvMarketingPic).load(item.pictop)
                .error(R.mipmap.small_video_icon).into(holder.binding.mIvMarketingPic)
            // A flag of exactly 3 disables both buttons and greys them. Any other flag enables
            // them with white text on the theme subject colour. Each branch resets every property
            // for recycled holders.
            if(item.flag == 3) {
                holder.binding.mBtnPoster.apply {
                    isEnabled = false
                    setTextColor(ContextCompat.getColor(this@BargainListAdapter.context,R.color.color_626262))
                    shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this@BargainListAdapter.context,R.color.color_E4E4E4)).intoBackground()
                }
                holder.binding.mBtnShare.apply {
                    isEnabled = false
                    setTextColor(ContextCompat.getColor(this@BargainListAdapter.context,R.color.color_626262))
                    shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this@BargainListAdapter.context,R.color.color_E4E4E4)).intoBackground()
                }
            }else{
                holder.binding.mBtnPoster.apply {
                    isEnabled = true
                    setTextColor(ContextCompat.getColor(this@BargainListAdapter.context,R.color.white))
                    shapeDrawableBuilder.setSolidColor(getThemeSubjectColor(this@BargainListAdapter.context,R.attr.themeSubjectColor)).intoBackground()
                }
                holder.binding.mBtnShare.apply {
                    isEnabled = true
                    setTextColor(ContextCompat.getColor(this@BargainListAdapter.context,R.color.white))
                    shapeDrawableBuilder.setSolidColor(getThemeSubjectColor(this@BargainListAdapter.context,R.attr.themeSubjectColor)).intoBackground()
                }
            }
        }
    }
}
