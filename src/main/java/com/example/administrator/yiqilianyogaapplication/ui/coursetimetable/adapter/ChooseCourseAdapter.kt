/*
 * Shows a list of CourseManagementBean rows, each with a selection mark, a cover image loaded by
 * Glide and a name. The form of the name depends on the courseType passed at construction. The
 * mark follows each bean's choose flag, so a change to that flag shows after the row is rebound.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutChooseCourseItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseManagementBean

class ChooseCourseAdapter(private val courseType: Int) :
    BaseQuickAdapter<CourseManagementBean, ChooseCourseAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: CourseManagementBean?) {
        item?.let {
            // Both visibilities are set explicitly, so a recycled row never keeps the mark from an
            // earlier course.
            holder.binding.mIvSelectPic.visibility =
                if (it.choose) View.VISIBLE else View.GONE

            // Glide ties the request to the image view, so a new bind replaces the earlier load on
            // a recycled holder. When the load fails, the default course cover is shown.
            Glide.with(holder.binding.mIvCoursePic)
                .load(it.courseImg)
                .error(R.mipmap.def_course_cover_icon)
                .into(holder.binding.mIvCoursePic)
            // Only courseType 2 appends realname after a slash, so name "A" with realname "B"
            // shows "A/B". Every other value shows the name alone.
            if (courseType == 2){
                holder.binding.mTvCourseName.text="${it.name}/${it.realname}"
            }else{
                holder.binding.mTvCourseName.text=it.name

            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: LayoutChooseCourseItemBinding = LayoutChooseCourseItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    ) : RecyclerView.ViewHolder(binding.root)
}
