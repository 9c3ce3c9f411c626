/*
 * Shows BreakAppointmentPenaltyBean rows in a RecyclerView through BaseQuickAdapter.
 * onCreateViewHolder builds a VH that inflates its own binding. onBindViewHolder then writes the
 * member, card and remaining-penalty fields as labelled text lines.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.breakappointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutBreakAppointmentPenaltyItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.BreakAppointmentPenaltyBean

class BreakAppointmentPenaltyAdapter : BaseQuickAdapter<BreakAppointmentPenaltyBean, BreakAppointmentPenaltyAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: BreakAppointmentPenaltyBean?) {
        // A null item returns before any view is touched, so the row keeps whatever text it showed
        // before.
        item ?: return
        holder.binding.mTvMemberName.text = "会员姓名：${item.realname}"
        holder.binding.mTvPhone.text = "联系方式：${item.moblie}"
        holder.binding.mTvCardName.text = "会员卡名称：${item.cardName}"
        holder.binding.mTvCardNumber.text = "卡号：${item.cardNumber}"
        holder.binding.mTvCardValidity.text = "有效期：${item.validTill}"
        holder.binding.mTvPenaltyDay.text = "剩余惩罚天数：${item.etime}"
    }

    /**
     * onCreateViewHolder passes only parent. The default argument inflates the row with
     * attachToRoot false, so RecyclerView attaches the view itself.
     */
    class VH(parent: ViewGroup, val binding: LayoutBreakAppointmentPenaltyItemBinding = LayoutBreakAppointmentPenaltyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
