/*
 * Lists cancelled classes. Each row shows a coloured course-type badge, the course name, coach,
 * room, time span, cancellation time and a difficulty grade. The badge comes from an alias list
 * fetched when the adapter is built. A row's courseType string is matched against each entry's
 * numeric courseId, and that id also chooses the badge colour. When no entry matches, the badge's
 * text and background are not touched for that row. Every other field is still filled.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutCourseCancellationReminderItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseAliasShortBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseCancellationReminderBean
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils

class CourseCancellationReminderAdapter : BaseQuickAdapter<CourseCancellationReminderBean, CourseCancellationReminderAdapter.VH>() {

    /**
     * Fetched once, when the adapter is constructed, before any row is bound.
     */
    private val nameShortList: List<CourseAliasShortBean> = AnotherCourseTypeNameUtils.instance.courseAliasShort

    override fun onBindViewHolder(holder: VH, position: Int, item: CourseCancellationReminderBean?) {
        item?.apply {
            // The comparison is by string, so an entry with courseId 3 matches courseType "3".
            // find returns the first match, so a later entry with the same id is ignored. The !!
            // throws a NullPointerException if a null entry is checked.
            nameShortList.find {
                it!!.courseId.toString() == courseType
            }?.apply {
                holder.binding.mTvCourseType.text = courseName

                // Ids 1 to 5 each tint the badge's shape drawable with a fixed colour. Any other
                // id gets the default subject colour as a plain background colour.
                when (courseId) {
                    1 -> {
                        holder.binding.mTvCourseType.shapeDrawableBuilder
                            .setSolidColor(ContextCompat.getColor(context, R.color.color_EA6B02))
                            .intoBackground()
                    }
                    2 -> {
                        holder.binding.mTvCourseType.shapeDrawableBuilder
                            .setSolidColor(ContextCompat.getColor(context, R.color.color_8C46B0))
                            .intoBackground()
                    }
                    3 -> {
                        holder.binding.mTvCourseType.shapeDrawableBuilder
                            .setSolidColor(ContextCompat.getColor(context, R.color.color_00B49F))
                            .intoBackground()
                    }
                    4 -> {
                        holder.binding.mTvCourseType.shapeDrawableBuilder
                            .setSolidColor(ContextCompat.getColor(context, R.color.color_038CCA))
                            .intoBackground()
                    }
                    5 -> {
                        holder.binding.mTvCourseType.shapeDrawableBuilder
                            .setSolidColor(ContextCompat.getColor(context, R.color.color_C81800))
                            .intoBackground()
                    }

                    else -> {
                        holder.binding.mTvCourseType.setBackgroundColor(ContextCompat.getColor(context, R.color.defSubjectColor))
                    }
                }
            }

            // These lines sit outside the alias lookup, so they run whether or not an entry
            // matched.
            holder.binding.mTvCourseName.text = courseName
            holder.binding.mTvCoachName.text = realname
            holder.binding.mTvClassRoom.text = roomname
            // The start and end times are joined with a hyphen: 09:00 and 10:30 become
            // 09:00-10:30.
            holder.binding.mTvDurationTime.text = "${stime}-${etime}"
            holder.binding.mTvCancelTime.text = qxTime

            // The difficulty view is disabled before its grade is set.
            holder.binding.mRabDifficulty.isEnabled = false
            // A hard value that parses, such as "3.5", gives grade 3.5. An empty or non-numeric
            // string gives grade 0.
            hard.toFloatOrNull().apply {
                if (this == null) {
                    holder.binding.mRabDifficulty.grade = 0f
                } else {
                    holder.binding.mRabDifficulty.grade = hard.toFloat()
                }
            }
        }
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val  binding: LayoutCourseCancellationReminderItemBinding =
        LayoutCourseCancellationReminderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root) {

    }
}
