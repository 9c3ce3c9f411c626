/*
 * Renders appointment calendar card rows, each with a card name and a label giving the total
 * number of bookings for that card. Each view holder inflates its own binding from the parent when
 * it is created. Binding skips null items, which leaves a recycled row's previous text in place.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutAppointmentCalendarItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentCalendarCardBean

class AppointmentCalendarAdapter : BaseQuickAdapter<AppointmentCalendarCardBean, AppointmentCalendarAdapter.VH>() {


    override fun onBindViewHolder(holder: VH, position: Int, item: AppointmentCalendarCardBean?) {
        item?.let {
            holder.binding.mTvCardName.text=it.cardName
            // For num = 3 the label reads 共计约课3次.
            holder.binding.mTvCardFrequency.text="共计约课${it.num}次"
        }
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup,val binding: LayoutAppointmentCalendarItemBinding = LayoutAppointmentCalendarItemBinding.inflate(
        LayoutInflater.from(parent.context),parent,false)):
        RecyclerView.ViewHolder(binding.root)
}
