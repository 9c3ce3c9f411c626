/*
 * Shows filter options as a grid in which several can be selected. Item 0 excludes all the others.
 * Selection lives in each FiltrateDataBean's choose flag, so the list itself holds the state.
 * onItemClick changes the flags and notifies rows with the "choose" payload; the payload bind then
 * restyles only, while the full bind also sets the name. The click rules keep at least one item
 * selected and never leave all items except item 0 selected.
 */
package com.example.administrator.yiqilianyogaapplication.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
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
 *    desc   : 可以多选的Grid筛选适配器
 */
class GridFiltrateMultiCheckAdapter(list: List<FiltrateDataBean>) :
    BaseQuickAdapter<FiltrateDataBean, GridFiltrateMultiCheckAdapter.VH>(list) {
    override fun onBindViewHolder(holder: VH, position: Int, item: FiltrateDataBean?) {

        // A null item is skipped, so the holder keeps whatever it showed before.
        item?.let { item ->
            holder.binding.mTvContent.text = item.name

            // A selected item gets a theme-colored fill with 3dp corners and white text; an
            // unselected one gets a light gray fill and dark text.
            if (item.choose) {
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
                holder.binding.mTvContent.shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(
                        holder.binding.mTvContent.context,
                        R.color.color_F5F5F5
                    )
                ).setRadius(ConvertUtils.dp2px(3f).toFloat()).intoBackground()

                holder.binding.mTvContent.setTextColor(
                    ContextCompat.getColor(
                        holder.binding.mTvContent.context,
                        R.color.color_333333
                    )
                )
            }
        }

    }

    /**
     * Partial updates land here; only the background and text color follow the choose flag, and
     * the name stays as last bound. The contents of the payloads are not checked.
     */
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: FiltrateDataBean?,
        payloads: List<Any>
    ) {
        item?.let { item ->
            if (item.choose) {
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
                holder.binding.mTvContent.shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(
                        holder.binding.mTvContent.context,
                        R.color.color_F5F5F5
                    )
                ).setRadius(ConvertUtils.dp2px(3f).toFloat()).intoBackground()

                holder.binding.mTvContent.setTextColor(
                    ContextCompat.getColor(
                        holder.binding.mTvContent.context,
                        R.color.color_333333
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)

    override fun onItemClick(v: View, position: Int) {
        // super runs before any flag changes, so anything it triggers sees the selection as it was
        // before this click.
        super.onItemClick(v, position)
        val item = getItem(position)
        item?.let { item ->
            if (position == 0) {
                if (item.choose) {
                    // Clicking item 0 while it is selected does nothing, so item 0 cannot be
                    // deselected directly.
                    return
                } else {
                    // Selecting item 0 clears every other item first; the toggle below then turns
                    // item 0 on.
                    items.forEachIndexed { index, data ->
                        if (index != 0) {
                            data.choose = false
                        }
                    }

                    notifyDataSetChanged()
                }
            } else {
                // Choosing any other item drops item 0, keeping item 0 exclusive of the rest.
                if (items[0].choose) {
                    items[0].choose = false
                    notifyItemChanged(0, "choose")
                }
            }

            // The toggle runs for both branches; for item 0 it always turns the flag on, because
            // the selected case returned early.
            item.choose = !item.choose

            notifyItemChanged(position, "choose")


            // 全部未选时选中第一项；除第一项外全部选中时也改为只选中第一项
            if (items.count { it.choose } == 0) {
                // Example: only item 2 is selected and is clicked again; the count becomes 0, so
                // item 0 is selected as the fallback.
                items[0].choose = true
                notifyItemChanged(0, "choose")
            } else if (items.count { it.choose } == items.size - 1) {
                // Example with 4 items: items 1 and 2 are selected and item 3 is clicked; the
                // count is 3, which equals size minus 1, so items 1 to 3 are cleared.
                items.forEachIndexed { index, data ->
                    if (index != 0) {
                        data.choose = false
                    }
                }

                items[0].choose = true

                // A full refresh is used because several rows changed at once.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The binding defaults to inflating the grid item layout without attaching it to the parent;
     * RecyclerView attaches the view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutGridRadioItemBinding = LayoutGridRadioItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
