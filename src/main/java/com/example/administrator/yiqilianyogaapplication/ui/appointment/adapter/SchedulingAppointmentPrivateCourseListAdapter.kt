/*
 * Binds scheduled private-course rows: course name, coach, room, time range, a read-only
 * difficulty rating and a cover image, then styles the appointment and patch buttons from the
 * trimmed flag text. Only the "代约" flag leaves the appointment button enabled with a 1 dp outline;
 * every other flag disables it and shows the flag as its label in panda text. The patch button can
 * appear only for the three flags of the first branch, and then only when status isn't "0".
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutSchedulingAppointmentPrivateCourseListItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.SchedulingAppointmentPrivateCourseBean

class SchedulingAppointmentPrivateCourseListAdapter :
    BaseQuickAdapter<SchedulingAppointmentPrivateCourseBean, SchedulingAppointmentPrivateCourseListAdapter.VH>() {
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: SchedulingAppointmentPrivateCourseBean?
    ) {
        item?.run {
            holder.binding.mTvCourseName.text = name
            holder.binding.mTvCoachName.text = coachName
            holder.binding.mTvRoomName.text = roomname
            // Joined with a hyphen, e.g. stime "09:00" and etime "10:30" give "09:00-10:30".
            holder.binding.mTvCourseTime.text = "$stime-$etime"
            // Disabled so the bar only displays the grade.
            holder.binding.mRabItemLevel.setEnabled(false)
            // hard is a string: "3.5" sets grade 3.5, while an empty or non-numeric value such as
            // "abc" falls back to 0.
            if (hard.toFloatOrNull() == null) {
                holder.binding.mRabItemLevel.setGrade(0f)
            } else {
                holder.binding.mRabItemLevel.setGrade(hard.toFloat())
            }
            Glide.with(holder.binding.mIvCoursePic)
                .load(courseImg)
                .placeholder(R.mipmap.def_course_cover_icon)
                .error(R.mipmap.def_course_cover_icon)
                .into(holder.binding.mIvCoursePic)
            // flag is trimmed only for matching; the button label uses the untrimmed flag, so
            // surrounding spaces still show.
            when (flag.trim()) {

                "上课中", "已约满", "已过期" -> {

                    // status "0" hides the patch button; any other status, including empty, shows
                    // it beside the disabled button.
                    if (status == "0"){
                        holder.binding.mBtnPatch.visibility = View.GONE
                    }else{
                        holder.binding.mBtnPatch.visibility = View.VISIBLE
                    }
                    holder.binding.mBtnAppointment.text = flag
                    holder.binding.mBtnAppointment.setEnabled(false)
                    holder.binding.mBtnAppointment.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.panda
                        )
                    )
                    // Stroke size 0 removes the outline a "代约" row may have left on this reused
                    // holder, so the stroke colour set here isn't visible.
                    holder.binding.mBtnAppointment.shapeDrawableBuilder
                        .setStrokeColor(ContextCompat.getColor(context, R.color.defSubjectColor))
                        .setStrokeSize(ConvertUtils.dp2px(0f))
                        .intoBackground()
                }

                "代约" -> {
                    holder.binding.mBtnPatch.visibility = View.GONE
                    holder.binding.mBtnAppointment.text = flag
                    holder.binding.mBtnAppointment.setEnabled(true)
                    holder.binding.mBtnAppointment.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.defSubjectColor
                        )
                    )
                    holder.binding.mBtnAppointment.shapeDrawableBuilder
                        .setStrokeColor(ContextCompat.getColor(context, R.color.defSubjectColor))
                        .setStrokeSize(ConvertUtils.dp2px(1f))
                        .intoBackground()
                }

                else -> {
                    holder.binding.mBtnPatch.visibility = View.GONE
                    holder.binding.mBtnAppointment.text = flag
                    holder.binding.mBtnAppointment.setEnabled(false)
                    holder.binding.mBtnAppointment.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.panda
                        )
                    )
                    holder.binding.mBtnAppointment.shapeDrawableBuilder
                        .setStrokeColor(ContextCompat.getColor(context, R.color.defSubjectColor))
                        .setStrokeSize(ConvertUtils.dp2px(0f))
                        .intoBackground()
                }
            }
        }
    }

    /**
     * Same inflation pattern as the other adapters: attachToRoot false because RecyclerView adds
     * the view.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutSchedulingAppointmentPrivateCourseListItemBinding = LayoutSchedulingAppointmentPrivateCourseListItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * viewType is ignored; all rows share one layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
