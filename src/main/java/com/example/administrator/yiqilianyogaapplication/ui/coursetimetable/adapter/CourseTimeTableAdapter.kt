/*
 * Binds timetable entries into rows showing the course, coach and room, a start-end time range, a
 * Glide-loaded cover, a grade read from hard, and a status badge. Every bind sets each of these
 * views, so rows reused by the RecyclerView never keep a previous entry's badge or grade.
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
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutCourseTimetableItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseTiemTableInfoBean

class CourseTimeTableAdapter : BaseQuickAdapter<CourseTiemTableInfoBean, CourseTimeTableAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: CourseTiemTableInfoBean?) {
        item?.let {
            holder.binding.mTvCourseName.text=it.courseName
            holder.binding.mTvCoachName.text=it.coachName
            holder.binding.mTvRoomName.text=it.roomname
            // The times are joined with a dash as given, so stime "09:00" and etime "10:00" show
            // as 09:00-10:00.
            holder.binding.mTvTime.text="${it.stime}-${it.etime}"
            Glide.with(holder.binding.mIvCoursePic)
                .load(it.courseImg)
                .error(R.mipmap.def_course_cover_icon)
                .into(holder.binding.mIvCoursePic)
            // The rating bar is disabled on every bind, before its grade is set.
            holder.binding.mRabItemLevel.isEnabled=false
            // If hard does not parse as a float, grade 0 is shown instead of throwing, while "3.5"
            // gives 3.5F.
            if (it.hard.toFloatOrNull() == null){
                holder.binding.mRabItemLevel.setGrade(0F)
            }else{
                holder.binding.mRabItemLevel.setGrade(it.hard.toFloat())

            }
            // Status "0" shows the cancelled badge and "4" the stopped badge. Any other value
            // hides the badge, which also clears a badge left on a recycled row.
            when(it.status){
                "0"->{
                    holder.binding.mIvStatus.visibility=View.VISIBLE
                    holder.binding.mIvStatus.setImageResource(R.mipmap.curriculum_cancel)
                }
                "4"->{
                    holder.binding.mIvStatus.visibility=View.VISIBLE
                    holder.binding.mIvStatus.setImageResource(R.mipmap.stop_course_icon)

                }
                else ->{
                    holder.binding.mIvStatus.visibility=View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup,val binding: LayoutCourseTimetableItemBinding=
        LayoutCourseTimetableItemBinding.inflate(LayoutInflater.from(parent.context),parent, false)):
        RecyclerView.ViewHolder(binding.root)

}
