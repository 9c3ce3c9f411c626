/*
 * Lists ApplyVenueListBean venues with a checkbox that mirrors each item's choose flag. A full
 * bind sets both the name and the checkbox. The payload bind resets only the checkbox, so a change
 * notified with a payload does not redraw the whole row. The adapter only reads choose and never
 * writes it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutIntegralResetVenueItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ApplyVenueListBean

class IntegralResetVenueAdapter : BaseQuickAdapter<ApplyVenueListBean, IntegralResetVenueAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: ApplyVenueListBean?) {
        if (item != null) {
            holder.binding.mTvVenueName.text = item.venuename
            holder.binding.mCbChoose.isChecked = item.choose
        }
    }

    /**
     * 重写方法，直接更新复选框
     */
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ApplyVenueListBean?,
        payloads: List<Any>
    ) {
        // The payload contents are not inspected, so any payload refreshes only the checkbox and
        // leaves the venue name as last bound.
        if (item!=null){
            holder.binding.mCbChoose.isChecked = item.choose
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: LayoutIntegralResetVenueItemBinding = LayoutIntegralResetVenueItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
