/*
 * Shows the active audience of a live room as a row of avatars. Only headimg is bound from each
 * bean, and Glide loads it into the item image with a default head portrait on failure. Each
 * holder inflates its own binding without attaching it to the parent.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LiveRoomAudienceItmeLayoutBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.LiveRoomActiveAudienceListBean

class LiveRoomAudienceAdapter :
    BaseQuickAdapter<LiveRoomActiveAudienceListBean, LiveRoomAudienceAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: LiveRoomActiveAudienceListBean?) {
        // A null item returns early, so a recycled holder keeps its old image.
        if (item == null) {
            return
        }
        // The default head image is drawn when headimg fails to load.
        Glide.with(holder.binding.liveRoomAudienceItemPic).load(item.headimg)
            .error(R.mipmap.def_head_portrait_icon).into(holder.binding.liveRoomAudienceItemPic)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)
    class VH(
        parent: ViewGroup,
        val binding: LiveRoomAudienceItmeLayoutBinding =
            LiveRoomAudienceItmeLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root)
}
