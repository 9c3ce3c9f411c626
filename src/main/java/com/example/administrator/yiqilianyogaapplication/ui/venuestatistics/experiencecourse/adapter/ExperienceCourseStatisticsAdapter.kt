/*
 * Shows experience-course statistics rows in a RecyclerView. Each row gets its own VH, which
 * inflates the item layout binding. onBindViewHolder then copies one
 * ExperienceCourseStatisticsListBean's fields into that binding's text views.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.experiencecourse.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutExperienceCourseStatisticsItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ExperienceCourseStatisticsListBean

class ExperienceCourseStatisticsAdapter :
    BaseQuickAdapter<ExperienceCourseStatisticsListBean, ExperienceCourseStatisticsAdapter.VH>() {

    /**
     * The binding is inflated with attachToParent false because RecyclerView attaches the row view
     * itself, and the default argument lets callers pass only the parent.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutExperienceCourseStatisticsItemBinding = LayoutExperienceCourseStatisticsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: ExperienceCourseStatisticsListBean?) {
        /**
         * A null item skips binding entirely, so a recycled row keeps whatever texts it showed
         * before.
         */
        item?.let {
            holder.binding.mTvCourseName.text = it.courseName
            holder.binding.mTvCoachName.text = it.coachName
            holder.binding.mTvCourseTime.text = it.stime
            holder.binding.mTvMemberName.text = it.realname
            holder.binding.mTvContactInformation.text = it.moblie
            // The price goes after the yuan sign exactly as stored, with no rounding or number
            // formatting.
            holder.binding.mTvAmount.text = "¥${it.price}"
            // Only a paystat of exactly "1" shows the success label; any other value shows the
            // unknown label.
            holder.binding.mTvPayStatus.text = if (it.paystat == "1") "支付成功" else "未知"
            holder.binding.mTvPayTime.text = it.paytime
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
