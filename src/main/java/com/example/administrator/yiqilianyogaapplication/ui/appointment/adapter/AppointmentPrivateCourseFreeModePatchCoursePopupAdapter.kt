/*
 * Fills a popup list of courses to patch in, reusing the same course item layout as the free-mode
 * course popup; each row shows the course name and a parenthesised time value.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutAppointmentPrivateCourseFreeModeCourseItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.PatchPrivateDataBean

class AppointmentPrivateCourseFreeModePatchCoursePopupAdapter : BaseQuickAdapter<PatchPrivateDataBean, AppointmentPrivateCourseFreeModePatchCoursePopupAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: LayoutAppointmentPrivateCourseFreeModeCourseItemBinding = LayoutAppointmentPrivateCourseFreeModeCourseItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: PatchPrivateDataBean?) {
        item?.run {
            holder.binding.mTvCourseName.text = courseName
            // Unlike the course popup, no minute unit is appended; time is shown verbatim inside
            // the parentheses, so any unit must already be in the string.
            holder.binding.mTvCourseDuration.text = "($time" + ")"
         }
    }

}
