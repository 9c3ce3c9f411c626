/*
 * Feeds a RecyclerView list of member-card expiry reminders. The quick adapter base asks
 * onCreateViewHolder for a VH, which inflates the item binding. It then calls onBindViewHolder to
 * copy one bean's fields into that binding's views and to load the member photo with Glide. No
 * state is kept beyond the items the base adapter holds.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutCardExpirationReminderItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberCardExpirationReminderBean

class MemberCardExpirationReminderAdapter :
    BaseQuickAdapter<MemberCardExpirationReminderBean, MemberCardExpirationReminderAdapter.VH>() {
    /**
     * Inflates the item layout itself from the parent's context with attachToParent false, because
     * RecyclerView adds the row view on its own.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutCardExpirationReminderItemBinding = LayoutCardExpirationReminderItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: MemberCardExpirationReminderBean?) {
        if (item != null) {
            holder.binding.mTvMemberName.text = item.realname
            holder.binding.mTvCardName.text = item.cardName
            holder.binding.mTvPeriodValidity.text = "有效期至：${item.validTill}"
            // days is placed before a fixed suffix, so a value of 3 renders as 3天后到期.
            holder.binding.mTvTime.text = "${item.days}天后到期"
            holder.binding.mTvConsultant.text = "会籍顾问：${item.ucRealname}"
            Glide.with(holder.binding.mIvMemberPic).load(item.headimg)
                .error(R.mipmap.def_head_portrait_icon)
                .into(holder.binding.mIvMemberPic)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
