/*
 * Fills each row of a seckill marketing list from a SecKillListBean. VH inflates the row layout
 * once per holder, onCreateViewHolder builds a new VH, and onBindViewHolder writes the texts, the
 * WeChat-show switch, the picture and the state of the poster and share buttons. Rows are
 * recycled, so each bind sets both outcomes of every state it touches.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.seckill.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutMarketingItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.SecKillListBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class SecondsKillListAdapter : BaseQuickAdapter<SecKillListBean, SecondsKillListAdapter.VH>() {
    /**
     * The default argument inflates the row with attachToRoot false, because RecyclerView attaches
     * the holder's view itself.
     */
    class VH(parent: ViewGroup, val binding: LayoutMarketingItemBinding =
        LayoutMarketingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * A null item skips the whole block, so a recycled row keeps whatever the previous bind wrote
     * into it.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: SecKillListBean?) {
        item?.run {
            holder.binding.mTvMarketingName.text = name
            holder.binding.mTvCardName.text = "商品名称：$cardname"
            holder.binding.mTvActivePrice.text = "活动价：¥$mprice"
            holder.binding.mTvOriginalPrice.text = "   ¥$price   "
            // The switch is checked only when status equals the string "1"; any other value, null
            // included, unchecks it and clears a state left by an earlier row.
            if (status == "1") {
                holder.binding.mSwbWeChatShow.isChecked = true
            }else {
                holder.binding.mSwbWeChatShow.isChecked = false
            }
            // Glide ties the request to the image view, so a new load replaces the one started for
            // the row this view last showed; if pictop fails to load, the small_video_icon mipmap
            // is shown.
            Glide.with(holder.binding.mIvMarketingPic).load(pictop).error(R.mipmap.small_video_icon).into(holder.binding.mIvMarketingPic)
            // Only flag 3 disables both buttons and shows grey text on a light grey fill; any
            // other value enables them with white text on the theme colour. Each branch sets
            // enabled state, text colour and fill, so no style carries over to a recycled row.
            if (flag == 3) {
                holder.binding.mBtnPoster.run {
                    isEnabled = false
                    // Colours are resolved with the adapter's context rather than the holder
                    // view's context.
                    setTextColor(ContextCompat.getColor(this@SecondsKillListAdapter.context, R.color.color_626262))
                    shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this@SecondsKillListAdapter.context, R.color.color_E4E4E4)).intoBackground()
                }
                holder.binding.mBtnShare.run {
                    isEnabled = false
                    setTextColor(ContextCompat.getColor(this@SecondsKillListAdapter.context, R.color.color_626262))
                    shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this@SecondsKillListAdapter.context, R.color.color_E4E4E4)).intoBackground()
                }
            }else {
                holder.binding.mBtnPoster.run {
                    isEnabled = true
                    setTextColor(ContextCompat.getColor(this@SecondsKillListAdapter.context, R.color.white))
                    // The enabled fill takes the themeSubjectColor theme attribute instead of a
                    // fixed colour resource.
                    shapeDrawableBuilder.setSolidColor(this@SecondsKillListAdapter.context.getThemeSubjectColor(R.attr.themeSubjectColor)).intoBackground()
                }
                holder.binding.mBtnShare.run {
                    isEnabled = true
                    setTextColor(ContextCompat.getColor(this@SecondsKillListAdapter.context, R.color.white))
                    shapeDrawableBuilder.setSolidColor(this@SecondsKillListAdapter.context.getThemeSubjectColor(R.attr.themeSubjectColor)).intoBackground()
                }
            }
        }
    }
}
