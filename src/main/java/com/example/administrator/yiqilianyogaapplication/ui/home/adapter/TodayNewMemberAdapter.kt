/*
 * Lists the members added today, showing each one's name, creation time and avatar. The adapter
 * starts empty, so items must be supplied before rows appear. The avatar is loaded through Glide
 * with the default head portrait as both the placeholder and the error image. As a result, a
 * recycled row shows that default rather than the previous member's avatar while a load is pending
 * or after it fails.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutTodayNewMemberItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.TodayNewMemberBean

/**
 * 今日新增会员的适配器
 */
class TodayNewMemberAdapter : BaseQuickAdapter<TodayNewMemberBean, TodayNewMemberAdapter.VH>(){

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: TodayNewMemberBean?) {
        item?.apply {
            holder.binding.mTvName.text = realname
            // createTime is shown as delivered, with no formatting.
            holder.binding.mTvTime.text = createTime
            Glide.with(holder.binding.mIvHeadPic).load(avatarurl)
                .placeholder(R.mipmap.def_head_portrait_icon)
                .error(R.mipmap.def_head_portrait_icon)
                .into(holder.binding.mIvHeadPic)
        }
    }

    /**
     * The binding is inflated from the parent's context and not attached, which leaves attaching
     * to RecyclerView.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutTodayNewMemberItemBinding = LayoutTodayNewMemberItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
