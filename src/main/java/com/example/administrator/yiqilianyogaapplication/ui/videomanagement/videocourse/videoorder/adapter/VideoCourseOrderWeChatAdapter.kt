/*
 * Shows a list of VideoOrderListWxBean orders in the same item layout as the card adapter, with
 * the card-name view hidden. onBindViewHolder picks the money view's text and color from the
 * order's status. It shows a waiting-for-payment label for status "0" and the amount otherwise.
 * The avatar loads through Glide, with a default head image if the load fails.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.videoorder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutVideoOrderDetailsItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.VideoOrderListWxBean

class VideoCourseOrderWeChatAdapter : BaseQuickAdapter<VideoOrderListWxBean, VideoCourseOrderWeChatAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: VideoOrderListWxBean?) {
        item?.apply {
            holder.binding.run {
                mTvMemberName.text = username
                // GONE rather than INVISIBLE, so the hidden card-name view takes up no space in
                // the row.
                mTvCardName.visibility = View.GONE
                mTvTime.text = stime
                // Only the exact string "0" counts as unpaid. Any other value, including null or
                // empty, shows money in the green-named color.
                if (status == "0") {
                    mTvMoney.text = "等待付款"
                    // Both branches set a color because rows are recycled, so a paid row reused
                    // for an unpaid order must not keep the old color.
                    mTvMoney.setTextColor(ContextCompat.getColor(context, R.color.defSubjectColor))
                } else {
                    mTvMoney.text = money
                    mTvMoney.setTextColor(ContextCompat.getColor(context, R.color.color_5DD191))
                }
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

    class VH(parent: ViewGroup, val binding: LayoutVideoOrderDetailsItemBinding = LayoutVideoOrderDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)


}
