/*
 * Renders today's course reservation summaries. Each row shows the course, room, coach, time
 * range, flag text and difficulty, the number booked against capacity as text and as a progress
 * bar, a course type name looked up from a shared list, and a status badge. The adapter starts
 * empty and must be given data. Every branch of the status handling sets the badge's visibility,
 * the flag's visibility and the background. This way a recycled holder never keeps a previous
 * row's cancelled or stopped look.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutTodayCourseDigestItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.TodayCourseReservationBean
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils

/**
 * 今日课程摘要 适配器
 */
class TodayCourseDigestAdapter : BaseQuickAdapter<TodayCourseReservationBean, TodayCourseDigestAdapter.VH>(){

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: TodayCourseReservationBean?) {
        item?.apply {
            // The type list is read from the shared AnotherCourseTypeNameUtils instance on each
            // bind. If that list is empty, the type label gets null.
            val courseTypeBean = AnotherCourseTypeNameUtils.instance.list
            holder.binding.mTvItemCourseName.text = courseName
            holder.binding.mTvItemClassName.text = roomname
            holder.binding.mTvItemCoachName.text = coachName
            // The two times are joined as they are, so an empty end time shows as "09:00-".
            holder.binding.mTvItemTime.text = stime +"-"+ etime
            holder.binding.mTvItemFlag.text = flag
            // The raw strings are shown, for example "5/20", whether or not they parse as numbers.
            holder.binding.mTvItemProgressText.text = "${userNum}/$galleryful"

            // The level control is disabled again on every bind.
            holder.binding.mRabItemLevel.isEnabled = false


            // An empty or non-numeric difficulty falls back to grade 0. For example, "" gives 0f
            // and "3.5" gives 3.5f.
            if (hard.toFloatOrNull() == null){
                holder.binding.mRabItemLevel.setGrade(0f)
            }else{
                holder.binding.mRabItemLevel.setGrade(hard.toFloat())
            }

            // Only an empty capacity is special-cased to 0. Otherwise, 5 booked of 20 gives 25,
            // truncated toward zero, and a capacity of "0" yields Infinity or NaN, which
            // ProgressBar clamps.
            if (galleryful.isEmpty()){
                holder.binding.mPgbItemProgress.progress = 0
            }else{
                val p = (100*userNum.toDouble()/galleryful.toDouble()).toInt()
                holder.binding.mPgbItemProgress.progress = p
            }

            // The item's courseType string is compared with each entry's courseId rendered as
            // text. With no match, the label is set to null, and TextView shows that as empty.
            holder.binding.mTvItemCourseType.text =
                courseTypeBean.firstOrNull { courseType ==  "${it.courseId}"}?.courseName

            /*
             *  取消 状态是 0
             *  停课 状态是 4
             */
            when(status){
                "4" -> {
                    // For a stopped course, the stop badge replaces the flag text on the default
                    // background.
                    holder.binding.mImItemType.setImageResource(R.mipmap.stop_course_icon)
                    holder.binding.mImItemType.visibility = View.VISIBLE
                    holder.binding.mTvItemFlag.visibility = View.GONE
                    holder.binding.mBodyLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.defBackgroundColor))
                }
                "0" ->{
                    holder.binding.mImItemType.setImageResource(R.mipmap.curriculum_cancel)
                    holder.binding.mImItemType.visibility = View.VISIBLE
                    holder.binding.mTvItemFlag.visibility = View.GONE
                    // A cancelled row gets the lighter F6F6F6 background, which sets it apart from
                    // a stopped row.
                    holder.binding.mBodyLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.color_F6F6F6))
                }
                else ->{
                    // Every other status resets the background, hides the badge and shows the flag
                    // again. The image is reset too, even though it is hidden.
                    holder.binding.mImItemType.setImageResource(R.mipmap.curriculum_cancel)
                    holder.binding.mBodyLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.defBackgroundColor))
                    holder.binding.mImItemType.visibility = View.GONE
                    holder.binding.mTvItemFlag.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The binding defaults to inflating from the parent's context without attaching to it.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutTodayCourseDigestItemBinding = LayoutTodayCourseDigestItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
