/*
 * Shows group courses as rows with course name, coach name, duration in minutes, a difficulty
 * rating and a cover image. VH inflates its own binding from the parent view group, and
 * onBindViewHolder fills that binding from a CourseManagementBean. A null item leaves the row as
 * it was.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutGroupCourseItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseManagementBean

class GroupCourseAdapter : BaseQuickAdapter<CourseManagementBean, GroupCourseAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: CourseManagementBean?) {
        item?.let {
            holder.binding.mTvCourseName.text = it.name
            holder.binding.mTvCoachName.text = it.realname
            holder.binding.mTvCourseTime.text = it.ltime + "分钟"
            // Disabled so the rating is only shown, not edited, in the list.
            holder.binding.mRabItemLevel.setEnabled(false)
            // hard is a string. Text that does not parse as a float, such as "" or "abc", gives a
            // grade of 0, while "3.5" is passed as 3.5.
            if (it.hard.toFloatOrNull() == null) {
                holder.binding.mRabItemLevel.setGrade(0f)
            } else {
                holder.binding.mRabItemLevel.setGrade(it.hard.toFloat())
            }
            // Falls back to the default course cover when courseImg fails to load.
            Glide.with(holder.binding.mIvCoursePic)
                .load(it.courseImg)
                .error(R.mipmap.def_course_cover_icon)
                .into(holder.binding.mIvCoursePic)
        }
    }

    /**
     * The binding is a default parameter inflated from the parent's context and not attached,
     * because RecyclerView adds the view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutGroupCourseItemBinding = LayoutGroupCourseItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * context and viewType are unused, since every row shares one layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)
}
