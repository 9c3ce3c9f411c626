/*
 * Binds one row per coach from FreeAppointmentPrivateCourseBean items: the coach name, a
 * booked-count line, an avatar loaded by Glide, and an action button whose label depends on
 * patchAppointment. A null item leaves the reused row unchanged.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutFreeAppointmentPrivateCourseItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.FreeAppointmentPrivateCourseBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class FreeAppointmentPrivateCourseListAdapter :
    BaseQuickAdapter<FreeAppointmentPrivateCourseBean, FreeAppointmentPrivateCourseListAdapter.VH>() {


    override fun onBindViewHolder(holder: VH, position: Int, item: FreeAppointmentPrivateCourseBean?) {
        item?.run {
            holder.binding.mTvCoachName.text = realname
            // Both branches set the label, so a reused row never keeps the previous coach's label.
            if (patchAppointment) {
                holder.binding.mBtnAppointment.text = "补约课"
            } else {
                holder.binding.mBtnAppointment.text = "代约"
            }
            // SpanUtils builds the line from three pieces; setForegroundColor applies to the piece
            // appended just before it, so only the sYuyueNum count takes the theme colour.
            SpanUtils.with(holder.binding.mTvCourseReserveInfo)
                .append("已约 ")
                .append(sYuyueNum)
                .setForegroundColor(getThemeSubjectColor(context, R.attr.themeSubjectColor))
                .append(" 人")
                .create()
            // sex "1" picks the boy avatar and any other value, including empty, the girl one; the
            // same image is used while loading and when avatarurl fails.
            Glide.with(holder.binding.mIvCoachPic)
                .load(avatarurl)
                .error(if (sex == "1") R.mipmap.employ_boy else R.mipmap.employ_girl)
                .placeholder(if (sex == "1") R.mipmap.employ_boy else R.mipmap.employ_girl)
                .into(holder.binding.mIvCoachPic)
        }
    }


    class VH(
        parent: ViewGroup,
        val binding: LayoutFreeAppointmentPrivateCourseItemBinding = LayoutFreeAppointmentPrivateCourseItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
