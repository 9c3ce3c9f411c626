/*
 * Shows a list of VideoOrderListCardBean orders as rows of the video-order item layout.
 * onCreateViewHolder returns a VH, and the VH's default argument inflates the binding.
 * onBindViewHolder then copies the bean's text fields into that binding and loads the avatar with
 * Glide, which shows a default head image if the load fails.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.videoorder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutVideoOrderDetailsItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.VideoOrderListCardBean

class VideoCourseOrderCardAdapter : BaseQuickAdapter<VideoOrderListCardBean, VideoCourseOrderCardAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: VideoOrderListCardBean?) {
        // A null item sets nothing, so a recycled row keeps the values from its previous binding.
        item?.apply {
            holder.binding.run {
                mTvMemberName.text = username
                mTvCardName.text = cardName
                mTvTime.text = stime
                // The money view gets the bean's piont string exactly as given, with no
                // formatting.
                mTvMoney.text = piont
                Glide.with(mIvMemberPic)
                    .load(avatarurl)
                    .error(R.mipmap.def_head_portrait_icon)
                    .into(mIvMemberPic)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Passing false for attachToRoot lets RecyclerView attach the item view itself, while the
     * parent still supplies layout params.
     */
    class VH(parent: ViewGroup, val binding: LayoutVideoOrderDetailsItemBinding = LayoutVideoOrderDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)


}
