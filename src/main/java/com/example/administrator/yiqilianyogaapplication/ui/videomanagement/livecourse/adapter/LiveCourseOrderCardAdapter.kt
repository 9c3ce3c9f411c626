/*
 * Fills order-detail rows for card orders. Each row shows the member name, card name, stime and
 * the piont value in the money view. The avatar is loaded with Glide and falls back to a default
 * head image when loading fails. It shares its item layout with the WeChat order adapter.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutVideoOrderDetailsItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.LiveCourseOrderListCardBean

class LiveCourseOrderCardAdapter :
    BaseQuickAdapter<LiveCourseOrderListCardBean, LiveCourseOrderCardAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: LiveCourseOrderListCardBean?) {
        // A null item skips binding entirely, leaving the holder's previous content in place.
        if (item != null) {
            holder.binding.mTvMemberName.text = item.username
            holder.binding.mTvCardName.text = item.cardName
            holder.binding.mTvTime.text = item.stime
            holder.binding.mTvMoney.text = item.piont
            // The error drawable replaces the avatar when avatarurl cannot be loaded.
            Glide.with(holder.binding.mIvMemberPic).load(item.avatarurl)
                .error(R.mipmap.def_head_portrait_icon).into(holder.binding.mIvMemberPic)
        }
    }

    /**
     * context and viewType are unused, and each holder inflates its own binding without attaching
     * it to the parent.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)
    class VH(
        parent: ViewGroup,
        val binding: LayoutVideoOrderDetailsItemBinding = LayoutVideoOrderDetailsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
