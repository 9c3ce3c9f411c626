/*
 * Shows WeChat-payment order records in the same row layout used for card orders, with the
 * card-name text hidden. The amount text shows either an awaiting-payment label or the paid sum,
 * and its colour changes to match. As in the card adapter, onCreateViewHolder inflates a row and
 * onBindViewHolder fills it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.specialcolumnorder.adapter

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
import com.example.administrator.yiqilianyogaapplication.http.bean.SpecialColumnOrderListWxBean

class SpecialColumnOrderWeChatAdapter
    : BaseQuickAdapter<SpecialColumnOrderListWxBean, SpecialColumnOrderWeChatAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: SpecialColumnOrderListWxBean?) {
        item?.let {
            holder.binding.mTvMemberName.text = it.username
            // This is set on every bind, so the card-name view stays hidden in every row this
            // adapter binds.
            holder.binding.mTvCardName.visibility = View.GONE
            holder.binding.mTvTime.text = it.stime
            // The status is compared as a string: only "0" counts as unpaid, and any other value,
            // including null, shows money.
            if (it.status == "0") {
                holder.binding.mTvMoney.text = "等待付款"
                // Both branches set a colour, so a recycled row never keeps the other state's
                // colour. The context used here is the adapter's own, not a parameter of this
                // method.
                holder.binding.mTvMoney.setTextColor(ContextCompat.getColor(context,R.color.defSubjectColor))
            }else{
                holder.binding.mTvMoney.text = it.money
                holder.binding.mTvMoney.setTextColor(ContextCompat.getColor(context,R.color.color_5DD191))
            }
            Glide.with(holder.binding.mIvMemberPic)
                .load(it.avatarurl)
                .error(R.mipmap.def_head_portrait_icon)
                .into(holder.binding.mIvMemberPic)
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: LayoutVideoOrderDetailsItemBinding = LayoutVideoOrderDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
