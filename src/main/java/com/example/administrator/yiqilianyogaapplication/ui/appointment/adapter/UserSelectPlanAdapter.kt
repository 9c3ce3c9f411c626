/*
 * Lists members with the seat each one took, writing the member's real name and seat number into
 * an inflated row on each bind.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutSelectPlanItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.UserSelectPlanBean

class UserSelectPlanAdapter : BaseQuickAdapter<UserSelectPlanBean, UserSelectPlanAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: LayoutSelectPlanItemBinding = LayoutSelectPlanItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: UserSelectPlanBean?) {
        // A null item writes nothing, so a recycled row keeps its earlier text.
        item?.run {
            holder.binding.mTvMemberName.text = realname
            // The seat number gets the 号位 suffix, so a userSeat of 7 shows as "7号位".
            holder.binding.mTvSeatNumber.text = "${userSeat}号位"
        }
    }
}
