/*
 * Shows seats as text cells whose look depends on SeatingPlanBean.state. State 1 is an outlined
 * white cell with dark text, state 2 is a solid panda-coloured cell with white text, and every
 * other state is a bare cell. The background is set through the TextView's shapeDrawableBuilder.
 * Each branch sets the stroke size and fill itself, so whatever a recycled holder carried from an
 * earlier seat is replaced.
 */
package com.example.administrator.yiqilianyogaapplication.ui.roommanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutSeatingPlanItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.SeatingPlanBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class RoomSeatingPlanAdapter : BaseQuickAdapter<SeatingPlanBean, RoomSeatingPlanAdapter.VH>() {

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: SeatingPlanBean?
    ) {
        // When the item is null, the text and style are left unchanged.
        item?.run {
            holder.binding.mTvSeat.text = name

            // States other than 1 and 2 get the plain look of a new holder (no background, the
            // theme's default text colour), so a recycled holder drops the previous seat's style.
            when (state) {
                // ConvertUtils.dp2px turns dp into pixels for the screen density. For example, at
                // density 3 the 1dp stroke is 3px and the 5dp radius is 15px.
                1 -> {
                    holder.binding.mTvSeat.shapeDrawableBuilder
                        .setStrokeColor(ContextCompat.getColor(context, R.color.panda))
                        .setStrokeSize(ConvertUtils.dp2px(1f))
                        .setSolidColor(ContextCompat.getColor(context, R.color.white))
                        .setRadius(ConvertUtils.dp2px(5f)).intoBackground()
                    holder.binding.mTvSeat.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_333333
                        )
                    )
                }
                // setStrokeSize(0) removes the 1dp outline that a holder reused from a state 1
                // seat would otherwise keep. The stroke colour is left as it was, but with zero
                // width it is not drawn.
                2 -> {
                    holder.binding.mTvSeat.shapeDrawableBuilder
                        .setSolidColor(ContextCompat.getColor(context, R.color.panda))
                        .setStrokeSize(0)
                        .setRadius(ConvertUtils.dp2px(5f)).intoBackground()
                    holder.binding.mTvSeat.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                else -> {
                    // A solid colour of 0 is fully transparent. The radius is not reset, but with
                    // no fill and no stroke it is not visible.
                    holder.binding.mTvSeat.shapeDrawableBuilder
                        .setSolidColor(0)
                        .setStrokeSize(0).intoBackground()
                    holder.binding.mTvSeat.setTextColor(getThemeSubjectColor(context, android.R.attr.textColorSecondary))
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * Uses the same inflation pattern as the room list: the row binding is created against parent
     * without being attached to it.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutSeatingPlanItemBinding = LayoutSeatingPlanItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
