/*
 * Binds SpecialColumnVideoSortBean rows for reordering the videos in a column. Each row shows the
 * name, play count, trial switch, cover, price and up/down move controls. The move controls take
 * their icons and text colours from the row's position in items: the first row greys out up, the
 * last greys out down, and the rest enable both. The payload bind only resyncs the trial switch
 * from isOpen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutColumnVideoCourseSotrItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.SpecialColumnVideoSortBean

class SpecialColumnVideoCourseSortAdapter: BaseQuickAdapter<SpecialColumnVideoSortBean, SpecialColumnVideoCourseSortAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: LayoutColumnVideoCourseSotrItemBinding = LayoutColumnVideoCourseSotrItemBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: SpecialColumnVideoSortBean?) {
        item?.run {
            holder.binding.mTvVideoName.text = this.name
            holder.binding.mTvPlayCount.text = "播放："+this.hits
            // The trial switch is on only when isOpen is exactly "1".
            holder.binding.mSwbTryShow.isChecked = (this.isOpen == "1")
            Glide.with(holder.binding.mIvVideoPic).load(this.pic1).into(holder.binding.mIvVideoPic);
            // usrlimit "1" shows fprice, and every other value shows hprice. For example, usrlimit
            // "11" with hprice "20" shows ¥20.
            when(this.usrlimit){
                "1" -> {
                    holder.binding.mTvPrice.text = "¥"+this.fprice
                }
                "10", "11" -> {
                    holder.binding.mTvPrice.text = "¥"+this.hprice
                }
                else -> {
                    holder.binding.mTvPrice.text = "¥"+this.hprice
                }
            }
            // Position 0 is checked before the last position. So a single-item list shows up
            // disabled and down enabled. In a list of 5, position 4 gets up enabled and down
            // disabled, and positions 1 to 3 get both enabled.
            if (position == 0){
                holder.binding.mIvColumnUpIcon.setImageResource(R.mipmap.up_disabled_icon)
                // panda marks the direction that cannot move, and defSubjectColor marks a usable
                // one, in every branch below.
                holder.binding.mTvColumnUp.setTextColor(ContextCompat.getColor(context, R.color.panda))
                holder.binding.mIvColumnDownIcon.setImageResource(R.mipmap.down_usable_icon)
                holder.binding.mTvColumnDown.setTextColor(ContextCompat.getColor(context, R.color.defSubjectColor))
            } else if (position == items.size-1){
                holder.binding.mIvColumnUpIcon.setImageResource(R.mipmap.up_usable_icon)
                holder.binding.mTvColumnUp.setTextColor(ContextCompat.getColor(context, R.color.defSubjectColor))
                holder.binding.mIvColumnDownIcon.setImageResource(R.mipmap.down_disabled_icon)
                holder.binding.mTvColumnDown.setTextColor(ContextCompat.getColor(context, R.color.panda))
            }else{
                holder.binding.mIvColumnUpIcon.setImageResource(R.mipmap.up_usable_icon)
                holder.binding.mTvColumnUp.setTextColor(ContextCompat.getColor(context, R.color.defSubjectColor))
                holder.binding.mIvColumnDownIcon.setImageResource(R.mipmap.down_usable_icon)
                holder.binding.mTvColumnDown.setTextColor(ContextCompat.getColor(context, R.color.defSubjectColor))
            }
        }

    }

    /**
     * Only the trial switch is refreshed here. Arrow styling is set only by the full bind, so a
     * row whose first or last status changes needs a bind without a payload.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: SpecialColumnVideoSortBean?, payloads: List<Any>) {
        item?.also {
            holder.binding.mSwbTryShow.isChecked = (it.isOpen == "1")
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
