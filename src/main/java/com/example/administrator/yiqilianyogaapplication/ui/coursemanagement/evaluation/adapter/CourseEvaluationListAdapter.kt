/*
 * Binds course evaluation rows, each showing the course name, its duration in minutes, its
 * evaluation count and a rating bar. The base adapter creates each row's holder through
 * onCreateViewHolder, then passes that holder and the item at its position to onBindViewHolder.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.evaluation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutCourseEvaluationItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseEvaluationListBean

class CourseEvaluationListAdapter :
    BaseQuickAdapter<CourseEvaluationListBean, CourseEvaluationListAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: LayoutCourseEvaluationItemBinding = LayoutCourseEvaluationItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
    override fun onBindViewHolder(holder: VH, position: Int, item: CourseEvaluationListBean?) {
        // A null item binds nothing, so a recycled view keeps whatever it showed before.
        item?.let {
            holder.binding.mTvCourseName.text = it.name
            holder.binding.mTvCourseTime.text = "${it.ltime}分钟"
            holder.binding.mTvEvaluationCount.text = "${it.num}条评价"
            // The rating bar is disabled on every bind so it only displays the grade and cannot be
            // changed by touch.
            holder.binding.mRabItemLevel.isEnabled = false
            // The grade comes from parsing the hard text. For example, "3.5" shows a grade of 3.5,
            // and text that does not parse as a number falls back to 0 instead of throwing.
            val mRatingValue = item.hard.toFloatOrNull()
            if (null == mRatingValue){
                holder.binding.mRabItemLevel.setGrade(0f)
            }else{
                holder.binding.mRabItemLevel.setGrade(item.hard.toFloat())
            }

        }

    }
}
