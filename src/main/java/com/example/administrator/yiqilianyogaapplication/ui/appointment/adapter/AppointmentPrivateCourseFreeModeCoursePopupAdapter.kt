/*
 * Fills a popup list of private courses, each row showing the course name and its length in
 * minutes; the view holder inflates the free-mode course item layout once per row.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutAppointmentPrivateCourseFreeModeCourseItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.PrivateCourseBean

class AppointmentPrivateCourseFreeModeCoursePopupAdapter : BaseQuickAdapter<PrivateCourseBean, AppointmentPrivateCourseFreeModeCoursePopupAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: LayoutAppointmentPrivateCourseFreeModeCourseItemBinding = LayoutAppointmentPrivateCourseFreeModeCourseItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: PrivateCourseBean?) {
        item?.run {
            holder.binding.mTvCourseName.text = name
            // Appends the minute unit, so ltime 45 shows as "(45分钟)"; a null item leaves the
            // recycled row unchanged.
            holder.binding.mTvCourseDuration.text = "($ltime" + "分钟)"
         }
    }

}
