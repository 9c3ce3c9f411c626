/*
 * Shows filter options as a grid in which only one can be selected. The selection is stored as an
 * adapter index instead of as a flag on each bean. The index starts at 0, and callers move it
 * through choosePosition, whose setter redraws every row. The class handles no clicks, so the
 * caller must set choosePosition.
 */
package com.example.administrator.yiqilianyogaapplication.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutGridRadioItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.FiltrateDataBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

/**
 *    desc   : 单选的Grid筛选适配器
 */
class GridFiltrateRadioAdapter(list: List<FiltrateDataBean>) : BaseQuickAdapter<FiltrateDataBean, GridFiltrateRadioAdapter.VH>(list){
    /**
     * Starting at 0 makes the first row appear selected. The value is not range-checked, so an
     * index outside the list leaves every row unselected.
     */
    private var mChoosePosition = 0

    var choosePosition : Int
        get() = mChoosePosition
        set(position) {
            mChoosePosition = position

            // A full refresh is needed so that the previously selected row also loses its
            // highlight.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: VH, position: Int, item: FiltrateDataBean?) {
        item?.let { item ->
            holder.binding.mTvContent.text = item.name

            // The check compares positions, not items, so if the list changes, the highlight stays
            // on the same index.
            if (mChoosePosition == position) {
                holder.binding.mTvContent.shapeDrawableBuilder.setSolidColor(
                    getThemeSubjectColor(
                        holder.binding.mTvContent.context,
                        R.attr.themeSubjectColor
                    )
                ).setRadius(ConvertUtils.dp2px(3f).toFloat()).intoBackground()

                holder.binding.mTvContent.setTextColor(
                    ContextCompat.getColor(
                        holder.binding.mTvContent.context,
                        R.color.white
                    )
                )
            } else {
                // Only the unselected style sets the stroke size to 0; the selected style leaves
                // the stroke as the builder already has it.
                holder.binding.mTvContent.shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(
                        holder.binding.mTvContent.context,
                        R.color.color_F5F5F5
                    )
                ).setStrokeSize(0).setRadius(ConvertUtils.dp2px(3f).toFloat()).intoBackground()

                holder.binding.mTvContent.setTextColor(
                    ContextCompat.getColor(
                        holder.binding.mTvContent.context,
                        R.color.color_333333
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    /**
     * The binding is inflated from the parent's context and not attached; RecyclerView attaches
     * the view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutGridRadioItemBinding = LayoutGridRadioItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    ) : RecyclerView.ViewHolder(binding.root)
}
