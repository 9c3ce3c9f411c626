/*
 * Fills a RecyclerView list of members flagged for not attending class for many days.
 * onCreateViewHolder builds a VH that inflates its own item binding. onBindViewHolder writes one
 * bean's name, its userinfo text and the consultant line into that binding, then loads the head
 * photo through Glide.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutNoClassesManyReminderItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.NoClassesManyDayReminderBean

class NoClassesManyDayReminderAdapter :
    BaseQuickAdapter<NoClassesManyDayReminderBean, NoClassesManyDayReminderAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val binding: LayoutNoClassesManyReminderItemBinding = LayoutNoClassesManyReminderItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: NoClassesManyDayReminderBean?) {
        if (item != null) {
            holder.binding.mTvName.text = item.realname
            // userinfo is shown as given, with no prefix or formatting added here.
            holder.binding.mTvNotClasses.text = item.userinfo
            holder.binding.mTvMemberConsultant.text = "会籍顾问：${item.ucRealname}"
            // If the photo fails to load, Glide shows the default head icon instead.
            Glide.with(holder.binding.mIvHeadPic).load(item.headimg)
                .error(R.mipmap.def_head_portrait_icon)
                .into(holder.binding.mIvHeadPic)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
