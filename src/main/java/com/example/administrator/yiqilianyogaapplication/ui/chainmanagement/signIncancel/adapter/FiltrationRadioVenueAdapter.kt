/*
 * Shows venues as single-choice chips: the chosen chip gets the theme colour with white text, the
 * others a light grey fill with dark text. Selection lives in each ApplyVenueListBean's choose
 * flag, and mChoosePosition remembers which index holds it so a click can clear it. A full bind
 * sets the text and records the chosen index. A click moves the flag and asks for two partial
 * rebinds with a "choose" payload, which restyle the chips without resetting their text.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.signIncancel.adapter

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
import com.example.administrator.yiqilianyogaapplication.http.bean.ApplyVenueListBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class FiltrationRadioVenueAdapter :
    BaseQuickAdapter<ApplyVenueListBean, FiltrationRadioVenueAdapter.VH>() {
    /**
     * Starts at 0, so until a chosen item has been bound, the first item counts as the previous
     * selection that a click clears. Both full binds and clicks update it.
     */
    private var mChoosePosition = 0

    /**
     * The default argument inflates the row from the parent's context, so onCreateViewHolder only
     * needs to pass the parent.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutFlexboxRadioItemBinding = LayoutFlexboxRadioItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: ApplyVenueListBean?) {
        item?.let {
            holder.binding.mTvContent.text = it.venuename
            if (it.choose) {
                // If several items have choose set, the chosen one bound last wins.
                mChoosePosition = holder.absoluteAdapterPosition
                // The background shape is rebuilt on every bind with a 3 dp corner radius, and the
                // fill colour is read from the themeSubjectColor attribute.
                holder.binding.mTvContent.shapeDrawableBuilder.setSolidColor(
                    holder.binding.mTvContent.context.getThemeSubjectColor(R.attr.themeSubjectColor)
                )
                    .setRadius(ConvertUtils.dp2px(3f).toFloat())
                    .intoBackground()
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
                )
                    .setRadius(ConvertUtils.dp2px(3f).toFloat())
                    .intoBackground()
                holder.binding.mTvContent.setTextColor(
                    ContextCompat.getColor(
                        holder.binding.mTvContent.context,
                        R.color.color_333333
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ApplyVenueListBean?,
        payloads: List<Any>
    ) {
        // Handles the partial binds asked for by onItemClick; the payload content is not checked,
        // and only the colours change, not the text or mChoosePosition.
        item?.let {
            if (it.choose) {
                holder.binding.mTvContent.shapeDrawableBuilder.setSolidColor(
                    holder.binding.mTvContent.context.getThemeSubjectColor(R.attr.themeSubjectColor)
                )
                    .setRadius(ConvertUtils.dp2px(3f).toFloat())
                    .intoBackground()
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
                )
                    .setRadius(ConvertUtils.dp2px(3f).toFloat())
                    .intoBackground()
                holder.binding.mTvContent.setTextColor(
                    ContextCompat.getColor(
                        holder.binding.mTvContent.context,
                        R.color.color_333333
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onItemClick(v: View, position: Int) {
        super.onItemClick(v, position)
        // Example: with mChoosePosition 2 and a click on 5, item 5 is set to chosen, item 2 is
        // cleared, rows 5 and 2 are rebound, and mChoosePosition becomes 5. A click on the already
        // chosen item leaves its flag set and rebinds that row twice.
        getItem(position)?.let {
            it.choose = true
            if (mChoosePosition != position) {
                getItem(mChoosePosition)?.choose = false
            }
            // Both notifications run before mChoosePosition is reassigned, because the second one
            // must target the old selection.
            notifyItemChanged(position, "choose")
            notifyItemChanged(mChoosePosition, "choose")
            mChoosePosition = position
        }

    }
}
