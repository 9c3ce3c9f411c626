/*
 * Fills each row of a buy-gift campaign list from a BuyGiftListBean. onCreateViewHolder gives
 * every VH its own inflated LayoutMarketingItemBinding, and onBindViewHolder writes texts, the
 * switch, the picture and the styling of two buttons onto it. The gift-scheme visibility, the
 * switch and the button enabled state, text colour and background are each set in both branches,
 * so a recycled row never keeps the previous entry's look.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts.adapter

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
import com.example.administrator.yiqilianyogaapplication.http.bean.BuyGiftListBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

class BuyGiftsListAdapter : BaseQuickAdapter<BuyGiftListBean, BuyGiftsListAdapter.VH>() {

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: BuyGiftListBean?
    ) {
        // A null item leaves the row exactly as its last binding left it.
        item?.let {
            holder.binding.mTvMarketingName.text = it.name
            holder.binding.mTvCardName.text = "商品名称："+it.cardName
            holder.binding.mTvActivePrice.text = "活动价：¥${it.mprice}"
            holder.binding.mTvOriginalPrice.text = "   ¥${it.price}   "
            // Shown with the scheme text only when zsNum is non-empty, e.g. zsNum "2" gives
            // "买1赠2"; hidden otherwise.
            holder.binding.mTvShopType.visibility = View.VISIBLE
            if (!isStrEmpty(item.zsNum)) {
                holder.binding.mTvShopType.text = "赠送方案: 买1赠${it.zsNum}"
            } else {
                holder.binding.mTvShopType.visibility = View.GONE
            }
            // Only the exact string "1" turns the switch on; any other status, including null,
            // turns it off.
            if (it.status == "1") {
                holder.binding.mSwbWeChatShow.isChecked = true
            } else {
                holder.binding.mSwbWeChatShow.isChecked = false
            }
            // Glide is bound to the image view, so a new load on a recycled row takes the place of
            // the earlier one, and small_video_icon is shown when pictop fails to load.
            Glide.with(holder.binding.mIvMarketingPic)
                .load(it.pictop)
                .error(R.mipmap.small_video_icon)
                .into(holder.binding.mIvMarketingPic)
            // Flag 3 greys out both the poster and share buttons and disables them. Any other
            // flag, for example 1, enables them with white text on the colour resolved from the
            // themeSubjectColor attribute.
            if (it.flag == 3) {
                holder.binding.mBtnPoster.apply {
                    isEnabled = false
                    setTextColor(ContextCompat.getColor(this@BuyGiftsListAdapter.context, R.color.color_626262))
                    shapeDrawableBuilder
                        .setSolidColor(ContextCompat.getColor(this@BuyGiftsListAdapter.context, R.color.color_E4E4E4))
                        .intoBackground()
                }
                holder.binding.mBtnShare.apply {
                    isEnabled = false
                    setTextColor(ContextCompat.getColor(this@BuyGiftsListAdapter.context, R.color.color_626262))
                    shapeDrawableBuilder
                        .setSolidColor(ContextCompat.getColor(this@BuyGiftsListAdapter.context, R.color.color_E4E4E4))
                        .intoBackground()
                }
            } else {
                holder.binding.mBtnPoster.apply {
                    isEnabled = true
                    setTextColor(ContextCompat.getColor(this@BuyGiftsListAdapter.context, R.color.white))
                    shapeDrawableBuilder
                        .setSolidColor(this@BuyGiftsListAdapter.context.getThemeSubjectColor(R.attr.themeSubjectColor))
                        .intoBackground()
                }
                holder.binding.mBtnShare.apply {
                    isEnabled = true
                    setTextColor(ContextCompat.getColor(this@BuyGiftsListAdapter.context, R.color.white))
                    shapeDrawableBuilder
                        .setSolidColor(this@BuyGiftsListAdapter.context.getThemeSubjectColor(R.attr.themeSubjectColor))
                        .intoBackground()
                }
            }
        }
    }

    /**
     * The default binding inflates with attachToRoot false because RecyclerView attaches the row
     * itself; its root becomes itemView.
     */
    class VH(
        parent: ViewGroup, val binding: LayoutMarketingItemBinding = LayoutMarketingItemBinding
            .inflate(LayoutInflater.from(parent.context),
                parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The context argument is unused, and VH takes its inflater from parent.context instead.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
