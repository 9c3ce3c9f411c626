/*
 * Binds each VideoListBean to a video row showing title, description, play count, cover image,
 * price and a WeChat display switch. VH holds the item binding, which is inflated in
 * onCreateViewHolder and filled by the full bind. The payload bind only resyncs the switch from
 * isWeixin, so a partial refresh leaves the rest of the row as it was.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutVideoCouseItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.VideoListBean

class VideoListAdapter : BaseQuickAdapter<VideoListBean, VideoListAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: LayoutVideoCouseItemBinding =
        LayoutVideoCouseItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: VideoListBean?) {
        item?.run {
            holder.binding.run {
                mTvVideoTitle.text = name
                mTvVideoNote.text = desc
                mTvPlayCount.text = "播放：${hits}"
                // The switch is on only when isWeixin is exactly "0", so "1" or null turn it off.
                mSwbWeChatShow.isChecked = isWeixin == "0"
                Glide.with(mIvVideoPic).load(pic1).into(mIvVideoPic)
                // A usrlimit of "1" shows fprice, and every other value shows hprice.
                when (item.usrlimit) {
                    "1" -> {
                        mTvVideoPrice.text = "¥${fprice}"
                    }

                    "10", "11" -> {
                        mTvVideoPrice.text = "¥${hprice}"
                    }

                    else -> {
                        mTvVideoPrice.text = "¥${hprice}"
                    }
                }

            }

        }

    }

    override fun onBindViewHolder(
        holder: VH, position: Int, item: VideoListBean?, payloads: List<Any>
    ) {
        item?.run {
            // This uses the same rule as the full bind, so a payload update and a full rebind show
            // the same switch state.
            holder.binding.mSwbWeChatShow.isChecked = isWeixin == "0"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
