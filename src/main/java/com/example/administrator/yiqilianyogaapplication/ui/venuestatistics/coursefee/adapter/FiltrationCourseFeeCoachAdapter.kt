/*
 * Shows coaches as rounded labels that can be chosen several at a time, with the item at position
 * 0 acting as an exclusive catch-all choice. Each bean's choose flag holds the selection, so
 * onItemClick edits the flags in items and then asks for rebinds. Full binds set the name and the
 * style, while rebinds sent with the "choose" payload go to the payload overload and only restyle.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coursefee.adapter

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
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseFeeStatisticsCoachBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class FiltrationCourseFeeCoachAdapter :
    BaseQuickAdapter<CourseFeeStatisticsCoachBean, FiltrationCourseFeeCoachAdapter.VH>() {

    /**
     * Chosen items get the theme subject color with white text, and the rest get a light grey fill
     * with dark text, both with 3 dp corners.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: CourseFeeStatisticsCoachBean?) {
        item?.let {
            holder.binding.mTvContent.text = it.realName
            if (it.choose) {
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

    /**
     * Handles partial rebinds such as the "choose" notifications from onItemClick; it restyles
     * exactly like the full bind but leaves the name text untouched, so any style change made in
     * one bind must be repeated in the other.
     */
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: CourseFeeStatisticsCoachBean?,
        payloads: List<Any>,
    ) {
        item?.let {
            if (it.choose) {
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

    // Item 0 excludes all others; choosing none or every other item falls back to item 0.
    override fun onItemClick(v: View, position: Int) {
        super.onItemClick(v, position)
        val item = getItem(position)
        if (item != null) {
            if (position == 0) {
                // Item 0 cannot be turned off by tapping it again; only choosing another item
                // clears it.
                if (item.choose) {
                    return
                } else {
                    // Every other item is cleared before item 0 is toggled on below, so the whole
                    // list changes and is redrawn at once.
                    for (e in items.withIndex()) {
                        if (e.index != 0) {
                            e.value.choose = false
                        }
                    }
                    notifyDataSetChanged()
                }
            } else {
                // Item 0 is dropped before another item is toggled, so when the count below runs,
                // item 0 is never chosen alongside individual items.
                if (items[0].choose) {
                    items[0].choose = false
                    notifyItemChanged(0, "choose")
                }
            }
            // For position 0 this always sets the flag to true, because the already chosen case
            // returned above.
            item.choose = !item.choose
            notifyItemChanged(position, "choose")
            val n = items.count {
                it.choose
            }
            // Example with four items: unchoosing the only chosen coach gives n = 0, so item 0 is
            // chosen again; choosing the third of three coaches gives n = 3 = size - 1, so the
            // coaches are cleared and item 0 is chosen instead.
            if (n == 0) {
                items[0].choose = true
                notifyItemChanged(0, "choose")
            } else if (n == items.size - 1) {
                for (e in items.withIndex()) {
                    if (e.index != 0) {
                        e.value.choose = false
                    }
                }
                items[0].choose = true
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The binding is inflated against the parent for its layout params but is not attached,
     * because RecyclerView attaches item views itself.
     */
    class VH(parent: ViewGroup, val binding: LayoutFlexboxRadioItemBinding = LayoutFlexboxRadioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)
}
