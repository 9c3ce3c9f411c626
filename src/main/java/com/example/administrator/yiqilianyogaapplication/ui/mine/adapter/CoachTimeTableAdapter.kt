/*
 * Binds each coach schedule entry to one list row: course name, room, "start-end" time, a tinted
 * course-type label whose text comes from a course-type list, and a cover image.
 * onCreateViewHolder makes a VH whose binding inflates the row views, and onBindViewHolder fills
 * those views from the item, leaving the row untouched when the item is null.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutCoachCourseTableItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CoachCourseTableBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseAliaBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils

/**
 * 功能： 教练排课列表适配器
 */
class CoachTimeTableAdapter :
    BaseQuickAdapter<CoachCourseTableBean, CoachTimeTableAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Read once when the adapter is created, then searched on every bind to turn the item's
     * tuanType into a display name.
     */
    private val mCourseTypeList: List<CourseAliaBean> = AnotherCourseTypeNameUtils.instance.list

    override fun onBindViewHolder(holder: VH, position: Int, item: CoachCourseTableBean?) {
        item?.let {
            holder.binding.apply {
                mTvCourseName.text = item.courseName
                mTvRoomName.text = item.roomname
                mTvTime.text = "${item.stime}-${item.etime}"

                // The color is stored without a leading "#", so one is added, e.g. "FF8800"
                // becomes "#FF8800"; a value parseColor rejects throws and falls through to the
                // default theme color.
                if (!item.color.isStrEmpty()) {
                    try {
                        holder.binding.mTvCourseType.shapeDrawableBuilder
                            .setSolidColor(Color.parseColor("#${item.color}"))
                            .intoBackground()
                    } catch (exception: Exception) {
                        // 颜色值无法解析时使用默认主题色
                        holder.binding.mTvCourseType.shapeDrawableBuilder
                            .setSolidColor(ContextCompat.getColor(context, R.color.defSubjectColor))
                            .intoBackground()
                    }
                }
                // Matches by comparing courseId as text with tuanType, so courseId 3 matches
                // tuanType "3"; with no match the label gets null text. The cover below shows the
                // default cover icon if Glide fails to load courseImg.
                mTvCourseType.text =
                    mCourseTypeList.find { courseType ->
                        courseType.courseId.toString() == item.tuanType
                    }?.courseName
                //课程封面
                Glide.with(mIvCoursePic)
                    .load(item.courseImg)
                    .error(R.mipmap.def_course_cover_icon
                    )
                    .into(holder.binding.mIvCoursePic)
            }
        }
    }

    /**
     * Inflates the row against parent without attaching it (false), because RecyclerView attaches
     * item views itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutCoachCourseTableItemBinding = LayoutCoachCourseTableItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
