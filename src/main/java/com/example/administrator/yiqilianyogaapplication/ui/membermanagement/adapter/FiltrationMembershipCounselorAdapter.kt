/*
 * Shows counselor names as single-choice chips. Each bean's choose flag decides the style: a
 * chosen chip gets the theme color with white text, and the rest get grey with dark text. A full
 * bind sets the name and style and records the position of a chosen row in mChoosePosition. A
 * click sets choose on the tapped bean, clears it on the recorded one, and posts a "choose"
 * payload for both rows, so the payload bind restyles them without touching the name. Selection
 * lives both in the beans' flags and in this index, and both must move together.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter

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
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipCounselorBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class FiltrationMembershipCounselorAdapter :
    BaseQuickAdapter<MembershipCounselorBean, FiltrationMembershipCounselorAdapter.VH>() {
    /**
     * Index of the row treated as selected. It starts at 0 before any bind or click, and any full
     * bind of a bean whose choose is true overwrites it, so it follows the last such row bound.
     */
    private var mChoosePosition = 0
    override fun onBindViewHolder(holder: VH, position: Int, item: MembershipCounselorBean?) {
        item?.let {
            holder.binding.mTvContent.text = it.realname
            if (it.choose) {
                mChoosePosition = holder.absoluteAdapterPosition
                holder.binding.mTvContent.run {
                    shapeDrawableBuilder.setSolidColor(context.getThemeSubjectColor(R.attr.themeSubjectColor))
                        .setRadius(ConvertUtils.dp2px(3f))
                        .intoBackground()
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            } else {
                holder.binding.mTvContent.run {
                    shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_F5F5F5))
                        .setStrokeSize(0).setRadius(ConvertUtils.dp2px(3f))
                        .intoBackground()
                    setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                }
            }
        }
    }

    /**
     * Partial bind reached through the "choose" payload posted by onItemClick. It repeats only the
     * styling branch of the full bind, so the name text already on the view stays as it was.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: MembershipCounselorBean?, payloads: List<Any>) {
        item?.let {
            if (it.choose) {
                holder.binding.mTvContent.run {
                    shapeDrawableBuilder.setSolidColor(context.getThemeSubjectColor(R.attr.themeSubjectColor))
                        .setRadius(ConvertUtils.dp2px(3f))
                        .intoBackground()
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            } else {
                holder.binding.mTvContent.run {
                    shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_F5F5F5))
                        .setStrokeSize(0).setRadius(ConvertUtils.dp2px(3f))
                        .intoBackground()
                    setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onItemClick(v: View, position: Int) {
        super.onItemClick(v, position)
        // Example: B at index 1 is chosen and C at index 2 is tapped. C.choose becomes true and
        // B.choose false, rows 2 and 1 are redrawn, and mChoosePosition becomes 2. Tapping the
        // already chosen row keeps it chosen and redraws that row twice.
        getItem(position)?.let {
            it.choose = true
            // Deselect the previously chosen item
            if (mChoosePosition != position) {
                getItem(mChoosePosition)?.let {
                    it.choose = false
                }
            }
            notifyItemChanged(position, "choose")
            // Uses the old index, so it must run before the reassignment below, or the previously
            // chosen row would keep its highlighted style.
            notifyItemChanged(mChoosePosition, "choose")
            mChoosePosition = position
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: LayoutFlexboxRadioItemBinding = LayoutFlexboxRadioItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
