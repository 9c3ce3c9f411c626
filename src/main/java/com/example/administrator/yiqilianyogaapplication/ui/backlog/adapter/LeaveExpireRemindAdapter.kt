/*
 * Displays leave-expiry reminders. For each member it shows the name, card name, the date the
 * leave ends and the date the card is valid until, beside a head picture loaded with Glide.
 * onCreateViewHolder builds a VH whose binding holds the row, and onBindViewHolder refills it from
 * each non-null item.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutLeaveExpireRemindItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.LeaveExpireReminderBean

class LeaveExpireRemindAdapter : BaseQuickAdapter<LeaveExpireReminderBean, LeaveExpireRemindAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: LeaveExpireReminderBean?) {
        item?.apply {
            holder.binding.apply {
                mTvMemberName.text = realname
                mTvCardName.text = cardName
                // The two labels read "leave end date" and "valid until", each followed by the
                // item's value.
                mTvCutTime.text = "请假截止日期；${endTime}"
                mTvValidity.text = "有效期至：${validTill}"

                // If the head picture cannot be loaded, the default portrait drawable is shown
                // instead.
                Glide.with(mIvHeadPic).load(headimg)
                    .error(R.mipmap.def_head_portrait_icon)
                    .into(mIvHeadPic)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The layout is inflated with the parent so its layout params apply, but it is not attached,
     * because RecyclerView adds the view.
     */
    class VH(parent: ViewGroup, val  binding: LayoutLeaveExpireRemindItemBinding =
            LayoutLeaveExpireRemindItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root) {

    }
}
