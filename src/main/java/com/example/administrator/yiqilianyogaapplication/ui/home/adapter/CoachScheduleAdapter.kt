/*
 * Shows a coach's course table rows: the cover image, course name and room, plus the signed-in
 * count against the total, both as coloured text and as a progress bar. The adapter starts empty,
 * so items must be supplied through BaseQuickAdapter before any rows appear. VH inflates the row,
 * and onBindViewHolder fills it from each item. It turns the two count strings into a percentage,
 * and any failure to parse them gives zero.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutCoachScheduleItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CoachCourseTableBean

class CoachScheduleAdapter : BaseQuickAdapter<CoachCourseTableBean, CoachScheduleAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: CoachCourseTableBean?) {
        item?.apply {
            // When the load fails, Glide shows the default course cover.
            Glide.with(holder.binding.mIvCoursePic).load(courseImg).error(R.mipmap.def_course_cover_icon).into(holder.binding.mIvCoursePic)
            holder.binding.mTvCourseName.text = courseName
            holder.binding.mTvRoomName.text= roomname

            // SpanUtils applies setForegroundColor to the text appended just before it. So the
            // signed count takes the subject colour, the total takes 333333, and " / " keeps the
            // view's default colour.
            SpanUtils.with(holder.binding.mTvItemProgressText)
                .append(signNum).setForegroundColor(ContextCompat.getColor(context,R.color.defSubjectColor))
                .append(" / ").append(userNum).setForegroundColor(ContextCompat.getColor(context,R.color.color_333333))
                .create()
            // An empty sign count gives 0 without trying to parse it.
            if (signNum.isEmpty()){
                holder.binding.mPgbItemProgress.progress = 0
            }else{
                try {
                    // The percentage is truncated, so 3 signed of 8 gives 37. Non-numeric or empty
                    // text throws and is caught below. A total of "0" gives Infinity or NaN, which
                    // toInt turns into Int.MAX_VALUE or 0, and ProgressBar clamps that to its
                    // range.
                    val p = (100.0*signNum.toDouble()/userNum.toDouble()).toInt()
                    holder.binding.mPgbItemProgress.progress = p
                } catch (e: Exception) {
                    holder.binding.mPgbItemProgress.progress = 0
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: LayoutCoachScheduleItemBinding = LayoutCoachScheduleItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
