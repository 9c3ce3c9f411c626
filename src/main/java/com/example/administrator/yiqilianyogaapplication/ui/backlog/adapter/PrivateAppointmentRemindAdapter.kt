/*
 * Renders private-appointment reminders in a RecyclerView. VH inflates the item binding when
 * onCreateViewHolder is called. onBindViewHolder copies one bean's member name, course, booking
 * time, status and class time into the views before Glide loads the head photo. Only the name and
 * the two time lines carry a fixed label prefix, while course and status are shown raw.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutPrivateAppointmentRemindItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.PrivateAppointmentRemindBean

class PrivateAppointmentRemindAdapter :
    BaseQuickAdapter<PrivateAppointmentRemindBean, PrivateAppointmentRemindAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val binding: LayoutPrivateAppointmentRemindItemBinding = LayoutPrivateAppointmentRemindItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Binding is skipped entirely when the item is null.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: PrivateAppointmentRemindBean?) {
        if (item != null) {
            holder.binding.mTvMemberName.text = "会员名称：${item.realname}"
            holder.binding.mTvCourseName.text = item.courseName
            holder.binding.mTvTime.text = "预约时间：${item.ytime}"
            // status is set as text directly, so whatever string the bean holds is what the row
            // displays.
            holder.binding.mTvState.text = item.status
            holder.binding.mTvHaveClass.text = "上课时间：${item.stime}"
            Glide.with(holder.binding.mIvHeadPic).load(item.headimg)
                .error(R.mipmap.def_head_portrait_icon)
                .into(holder.binding.mIvHeadPic)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
