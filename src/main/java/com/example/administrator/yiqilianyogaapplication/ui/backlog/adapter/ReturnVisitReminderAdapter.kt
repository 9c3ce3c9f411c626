/*
 * Lists return-visit reminders in a RecyclerView. onCreateViewHolder returns a VH that inflates
 * its own binding. onBindViewHolder writes one bean's name, phone, consultant and visit time into
 * it, picks a sex icon, then loads the head photo with Glide. The only branching in the file is
 * the choice of sex icon.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutReturnVisitReminderItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ReturnVisitReminderBean

class ReturnVisitReminderAdapter :
    BaseQuickAdapter<ReturnVisitReminderBean, ReturnVisitReminderAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val binding: LayoutReturnVisitReminderItemBinding = LayoutReturnVisitReminderItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: ReturnVisitReminderBean?) {
        if (item != null) {
            holder.binding.mTvMemberName.text = item.realname
            holder.binding.mTvPhone.text = item.moblie
            holder.binding.mTvConsultant.text = "会籍顾问：${item.ucRealname}"
            holder.binding.mTvTime.text = item.visittime
            // sex is compared as a string: only exactly "1" selects the man icon, and every other
            // value, null included, gets the female icon.
            if (item.sex == "1") {
                holder.binding.mIvSex.setImageResource(R.mipmap.man_icon)
            } else {
                holder.binding.mIvSex.setImageResource(R.mipmap.female_icon)
            }
            // The default head icon replaces the photo when Glide's load fails.
            Glide.with(holder.binding.mIvHeadPic).load(item.headimg)
                .error(R.mipmap.def_head_portrait_icon)
                .into(holder.binding.mIvHeadPic)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
