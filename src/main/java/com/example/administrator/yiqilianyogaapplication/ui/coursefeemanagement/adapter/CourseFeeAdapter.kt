/*
 * Binds course rows for the fee list, showing name, duration in minutes, teacher count, a
 * read-only difficulty rating and a cover image that falls back to a default picture when loading
 * fails. View holders inflate their own row binding and are not attached to the parent, leaving
 * attachment to RecyclerView.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutCourseFeeItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseManagementBean

class CourseFeeAdapter : BaseQuickAdapter<CourseManagementBean, CourseFeeAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: CourseManagementBean?) {
        item ?: return
        holder.binding.mTvCourseName.text = item.name
        holder.binding.mTvCourseTime.text = item.ltime + "分钟"
        // Disabled so the rating bar only displays the difficulty and ignores touches.
        holder.binding.mRabItemLevel.isEnabled = false
        holder.binding.mTvCoachNumber.text = item.coachNum.let {
            if (it == "0")
                "0个老师"
            else
                "${item.coachNum}个老师"
        }
        // A hard value that is not a number, such as "" or "easy", shows as grade 0; "3.5" shows
        // as 3.5.
        if (item.hard.toFloatOrNull() == null) {
            holder.binding.mRabItemLevel.setGrade(0f)
        } else {
            holder.binding.mRabItemLevel.setGrade(item.hard.toFloat())
        }
        // Glide is bound to the image view, so the request follows that view's lifecycle. A failed
        // load shows def_course_cover_icon.
        Glide.with(holder.binding.mIvCoursePic)
            .load(item.courseImg)
            .error(R.mipmap.def_course_cover_icon)
            .into(holder.binding.mIvCoursePic)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: LayoutCourseFeeItemBinding = LayoutCourseFeeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
