/*
 * Shows course types as rounded labels with one highlighted entry. The selection is kept in the
 * adapter as a position, not on the beans, and any change to it redraws the whole list. The bind
 * compares each row's position against it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coursefee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutFlexboxRadioItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseAliaBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class FiltrationCourseTypeAdapter :
    BaseQuickAdapter<CourseAliaBean, FiltrationCourseTypeAdapter.VH>() {

    /**
     * Starts at 0, so the first course type is highlighted before anything is set, and a value
     * outside the list's positions leaves every row unhighlighted. The setter rebinds all rows
     * because both the old row and the new row must change style.
     */
    var choosePosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: VH, position: Int, item: CourseAliaBean?) {
        item?.let {
            holder.binding.mTvContent.text = it.courseName
            // The check is by position, so inserting or reordering items moves the highlight with
            // the index, not with a particular course.
            if (choosePosition == position) {
                holder.binding.mTvContent.run {
                    shapeDrawableBuilder.setSolidColor(context.getThemeSubjectColor(R.attr.themeSubjectColor))
                        .setRadius(ConvertUtils.dp2px(3f).toFloat()).intoBackground()
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            } else {
                holder.binding.mTvContent.run {
                    shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_F5F5F5))
                        .setRadius(ConvertUtils.dp2px(3f).toFloat()).intoBackground()
                    setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Inflated the same way as the coach list's holder: the parent supplies layout params, while
     * RecyclerView does the attaching.
     */
    class VH(parent: ViewGroup, val binding: LayoutFlexboxRadioItemBinding = LayoutFlexboxRadioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)
}
