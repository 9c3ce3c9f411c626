/*
 * Shows reminders for issued member cards in a RecyclerView. onCreateViewHolder builds a VH that
 * inflates the item binding. onBindViewHolder fills it from one bean plus the venue name read from
 * CacheManager, loads the head photo with Glide and turns the stype code into a payment label. The
 * venue text comes from shared cached login state rather than from the item, so every row shows
 * the same venue.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutSendMemberCardReminderItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.SendMemberCardReminderBean
import com.example.administrator.yiqilianyogaapplication.other.CacheManager

class SendMemberCardReminderAdapter :
    BaseQuickAdapter<SendMemberCardReminderBean, SendMemberCardReminderAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val binding: LayoutSendMemberCardReminderItemBinding = LayoutSendMemberCardReminderItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: SendMemberCardReminderBean?) {
        if (item != null) {
            holder.binding.mTvCardName.text = item.cardName
            holder.binding.mTvMemberName.text = item.userRealname
            // The safe call yields null when no login venue is cached, and the row then gets no
            // venue text.
            holder.binding.mTvVenueName.text = CacheManager.loginVenue?.venuename
            // amount is placed after a currency sign, so 199 shows as ¥199.
            holder.binding.mTvPrice.text = "¥${item.amount}"
            holder.binding.mTvSendCardTime.text = item.itime
            holder.binding.mTvCardIssuer.text = "发卡人：${item.adminRealname}"
            Glide.with(holder.binding.mIvHeadPic).load(item.headimg)
                .error(R.mipmap.def_head_portrait_icon)
                .into(holder.binding.mIvHeadPic)
            // Only the exact strings "18" to "22" map to a named payment label; any other value,
            // including null, falls to the else label.
            when (item.stype) {
                "18" -> {
                    holder.binding.mTvPayType.text = "现金"
                }

                "19" -> {
                    holder.binding.mTvPayType.text = "储蓄卡"
                }

                "20" -> {
                    holder.binding.mTvPayType.text = "信用卡"
                }

                "21" -> {
                    holder.binding.mTvPayType.text = "微信"
                }

                "22" -> {
                    holder.binding.mTvPayType.text = "支付宝"
                }

                else -> {
                    holder.binding.mTvPayType.text = "其他"
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
