/*
 * Lists processed leave requests as RecyclerView rows. Each VH's binding gets the same member,
 * period, card and reason fields as the pending list, plus a status label. onBindViewHolder maps
 * the status string to a label text and colour, and Glide loads the avatar.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.leavemanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutLeaveProcessedItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.LeaveExamineApproveBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class LeaveProcessedAdapter : BaseQuickAdapter<LeaveExamineApproveBean, LeaveProcessedAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: LeaveExamineApproveBean?) {
        item ?: return
        holder.binding.mTvMemberName.text = item.nickname
        holder.binding.mTvLeaveTime.text = "请假时间：${item.sdate}- ${item.edate}"
        holder.binding.mTvCardName.text = "会员卡名称：${item.cardName}"
        holder.binding.mTvCardNumber.text = "会员卡号：${item.cardNumber}"
        holder.binding.mTvLeaveReason.text = "请假原因：${item.remark}"
        Glide.with(holder.binding.mIvMemberPic).load(item.headimg).error(R.mipmap.def_head_portrait_icon).into(holder.binding.mIvMemberPic)

        // The status is matched as a string. "1" shows approved in the theme subject colour. "2"
        // shows rejected and "3" shows leave closed, both in R.color.panda, and any other value
        // shows unknown in that same colour.
        when (item.status){
            "1" -> {
                holder.binding.mTvState.text = "已同意"
                // The colour comes from R.attr.themeSubjectColor, read through the text view's own
                // context, so it follows that view's theme.
                holder.binding.mTvState.setTextColor(holder.binding.mTvState.context.getThemeSubjectColor(R.attr.themeSubjectColor))
            }
            "2" -> {
                holder.binding.mTvState.text = "已拒绝"
                holder.binding.mTvState.setTextColor(ContextCompat.getColor(holder.binding.mTvState.context, R.color.panda))
            }
            "3" -> {
                holder.binding.mTvState.text = "已销假"
                holder.binding.mTvState.setTextColor(ContextCompat.getColor(holder.binding.mTvState.context, R.color.panda))
            }
            else -> {
                holder.binding.mTvState.text = "未知"
                holder.binding.mTvState.setTextColor(ContextCompat.getColor(holder.binding.mTvState.context, R.color.panda))
            }
        }
    }

    class VH(parent: ViewGroup, val binding: LayoutLeaveProcessedItemBinding = LayoutLeaveProcessedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
