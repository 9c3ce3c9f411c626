/*
 * Shows employees by realname as single-choice chips. The chosen chip gets the theme subject
 * colour with white text, and the others get a light grey background with dark text. Selection
 * lives in each bean's choose flag, and mChoosePosition holds the index of the current choice. A
 * full bind sets the label and style and records which row is chosen. A click moves the flag and
 * sends a "choose" payload, so the payload bind only restyles the two rows involved.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.evaluation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutFlexboxRadioItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeInfoBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class FiltrationCoachAdapter : BaseQuickAdapter<EmployeeInfoBean, FiltrationCoachAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: LayoutFlexboxRadioItemBinding = LayoutFlexboxRadioItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    /**
     * This starts at 0. If no chosen row has been bound yet, the first click clears item 0's flag
     * as the "previous" choice. If several beans are flagged, the last one bound wins.
     */
    private var mChoosePosition = 0

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: EmployeeInfoBean?) {
        item?.let {
            holder.binding.mTvContent.text = it.realname
            if (it.choose) {
                // Records the chosen row while binding so that a later click knows which row to
                // clear.
                mChoosePosition = holder.absoluteAdapterPosition
                holder.binding.mTvContent.shapeDrawableBuilder
                    .setSolidColor(holder.binding.mTvContent.context.getThemeSubjectColor(R.attr.themeSubjectColor))
                    .setRadius(ConvertUtils.dp2px(3f).toFloat())
                    .intoBackground()
                holder.binding.mTvContent.setTextColor(
                    ContextCompat.getColor(holder.binding.mTvContent.context,R.color.white))
            } else {
                holder.binding.mTvContent.shapeDrawableBuilder
                    .setSolidColor(ContextCompat.getColor(holder.binding.mTvContent.context,R.color.color_F5F5F5))
                    .setRadius(ConvertUtils.dp2px(3f).toFloat())
                    .intoBackground()
                holder.binding.mTvContent.setTextColor(ContextCompat.getColor(holder.binding.mTvContent.context,R.color.color_333333))
            }
        }
    }

    /**
     * The payload bind repeats only the styling half of the full bind, driven by the choose flag,
     * and leaves the name text untouched. onItemClick reaches it through notifyItemChanged with
     * the "choose" payload.
     */
    override fun onBindViewHolder(
        holder: VH, position: Int, item: EmployeeInfoBean?, payloads: List<Any>
    ) {
        item?.let {
            if (it.choose) {
                holder.binding.mTvContent.shapeDrawableBuilder
                    .setSolidColor(holder.binding.mTvContent.context.getThemeSubjectColor(R.attr.themeSubjectColor))
                    .setRadius(ConvertUtils.dp2px(3f).toFloat())
                    .intoBackground()
                holder.binding.mTvContent.setTextColor(
                    ContextCompat.getColor(holder.binding.mTvContent.context,R.color.white))
            } else {
                holder.binding.mTvContent.shapeDrawableBuilder
                    .setSolidColor(ContextCompat.getColor(holder.binding.mTvContent.context,R.color.color_F5F5F5))
                    .setRadius(ConvertUtils.dp2px(3f).toFloat())
                    .intoBackground()
                holder.binding.mTvContent.setTextColor(ContextCompat.getColor(holder.binding.mTvContent.context,R.color.color_333333))
            }
        }
    }

    // Single choice: select the clicked item and clear the previous one
    override fun onItemClick(v: View, position: Int) {
        super.onItemClick(v, position)
        val dataList = getItem(position)
        dataList?.let {
            dataList.choose = true
            // Example: item 2 is chosen and item 5 is clicked. Item 5 is flagged, item 2 is
            // cleared, both rows are refreshed, and mChoosePosition becomes 5. Clicking 5 again
            // keeps it chosen, because there is no deselect.
            if (mChoosePosition != position) getItem(mChoosePosition)?.choose = false
            notifyItemChanged(position,"choose")
            // This runs before mChoosePosition is reassigned, so it still refreshes the previously
            // chosen row.
            notifyItemChanged(mChoosePosition,"choose")
            mChoosePosition = position
        }
    }
}
