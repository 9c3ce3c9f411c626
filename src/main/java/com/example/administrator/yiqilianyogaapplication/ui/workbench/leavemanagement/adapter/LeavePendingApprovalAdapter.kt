/*
 * Lists leave requests that await approval as RecyclerView rows. Each LeaveExamineApproveBean is
 * written into a VH's view binding as the nickname, the leave period, the card details and the
 * reason. Glide loads the avatar into the same row.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.leavemanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutLeavePendingApprovalItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.LeaveExamineApproveBean

class LeavePendingApprovalAdapter : BaseQuickAdapter<LeaveExamineApproveBean, LeavePendingApprovalAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: LeaveExamineApproveBean?) {
        // A null item is skipped, and the row keeps its previous contents.
        item ?: return
        holder.binding.mTvMemberName.text = item.nickname
        // The period is sdate and edate joined by "- ", so the start date sits directly against
        // the hyphen.
        holder.binding.mTvLeaveTime.text = "请假时间：${item.sdate}- ${item.edate}"
        holder.binding.mTvCardName.text = "会员卡名称：${item.cardName}"
        holder.binding.mTvCardNumber.text = "会员卡号：${item.cardNumber}"
        holder.binding.mTvLeaveReason.text = "请假原因：${item.remark}"
        // Glide binds the request to the image view, which replaces any load still pending from
        // the row's earlier use. A failed load shows the default head portrait instead.
        Glide.with(holder.binding.mIvMemberPic).load(item.headimg).error(R.mipmap.def_head_portrait_icon).into(holder.binding.mIvMemberPic)
    }

    class VH(parent: ViewGroup, val binding: LayoutLeavePendingApprovalItemBinding = LayoutLeavePendingApprovalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
