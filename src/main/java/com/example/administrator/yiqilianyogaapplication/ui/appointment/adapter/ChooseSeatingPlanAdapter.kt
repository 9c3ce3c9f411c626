/*
 * Renders seat cells from SeatingPlanBean items, each a single text view whose rounded background
 * and text colour show the seat's status. A seat whose choose flag is set is painted in the theme
 * colour, which overrides its state; otherwise state 1, 2 or 3 picks an outline or one of two
 * fills, and any other state leaves the cell blank. The full bind and the payload bind run the
 * same steps, so a partial refresh repaints the whole cell. Every branch rewrites both background
 * and text colour, since view holders are reused between seats.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter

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

class ChooseSeatingPlanAdapter :
    BaseQuickAdapter<SeatingPlanBean, ChooseSeatingPlanAdapter.VH>() {
    /**
     * Starts at -1, outside the range of valid positions; the bind methods style each cell from
     * the item's choose flag, never from this value.
     */
    var choosePosition = -1

    /**
     * A null item leaves the holder untouched, so a reused cell would keep the previous seat's
     * name and colours.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: SeatingPlanBean?) {
        item?.run {
            holder.binding.mTvSeat.text = name
            // The choose flag wins over state: a chosen seat with state 2 still shows the theme
            // fill and white text, not the panda fill.
            if (choose) {
                // Stroke size 0 clears an outline left by a state-1 seat that previously used this
                // holder; the 5 dp radius is converted to pixels for the drawable.
                holder.binding.mTvSeat.shapeDrawableBuilder
                    .setSolidColor(getThemeSubjectColor(context, R.attr.themeSubjectColor))
                    .setStrokeSize(0)
                    .setRadius(ConvertUtils.dp2px(5f).toFloat())
                    .intoBackground()
                holder.binding.mTvSeat.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                // A state other than 1, 2 or 3 gets the plain look of a new cell (no background,
                // the theme's default text colour), so it drops the previous item's look.
                when (state) {
                    // State 1 is the only outlined look: a 1 dp panda stroke over a transparent
                    // fill (solid colour 0), with dark text.
                    1 -> {
                        holder.binding.mTvSeat.shapeDrawableBuilder
                            .setStrokeColor(ContextCompat.getColor(context, R.color.panda))
                            .setStrokeSize(ConvertUtils.dp2px(1f))
                            .setSolidColor(0)
                            .setRadius(ConvertUtils.dp2px(5f).toFloat())
                            .intoBackground()
                        holder.binding.mTvSeat.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_333333
                            )
                        )
                    }

                    // States 2 and 3 differ only in fill colour, panda versus color_FFB375; both
                    // drop the stroke and use white text.
                    2 -> {
                        holder.binding.mTvSeat.shapeDrawableBuilder
                            .setSolidColor(ContextCompat.getColor(context, R.color.panda))
                            .setStrokeSize(0)
                            .setRadius(ConvertUtils.dp2px(5f).toFloat())
                            .intoBackground()
                        holder.binding.mTvSeat.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    }

                    3 -> {
                        holder.binding.mTvSeat.shapeDrawableBuilder
                            .setSolidColor(ContextCompat.getColor(context, R.color.color_FFB375))
                            .setStrokeSize(0)
                            .setRadius(ConvertUtils.dp2px(5f).toFloat())
                            .intoBackground()
                        holder.binding.mTvSeat.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    }

                    else -> {
                        // Radius isn't set here; with a transparent fill and no stroke there is
                        // nothing drawn for it to round.
                        holder.binding.mTvSeat.shapeDrawableBuilder
                            .setSolidColor(0)
                            .setStrokeSize(0)
                            .intoBackground()
                        holder.binding.mTvSeat.setTextColor(
                            getThemeSubjectColor(context, android.R.attr.textColorSecondary)
                        )
                    }
                }
            }
        }
    }

    /**
     * Payloads are not read: a notify with any payload repaints name, background and text colour
     * exactly as the three-argument overload does, so a style change to one method must be copied
     * to the other.
     */
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: SeatingPlanBean?,
        payloads: List<Any>
    ) {
        item?.run {
            holder.binding.mTvSeat.text = name
            if (choose) {
                holder.binding.mTvSeat.shapeDrawableBuilder
                    .setSolidColor(getThemeSubjectColor(context, R.attr.themeSubjectColor))
                    .setStrokeSize(0)
                    .setRadius(ConvertUtils.dp2px(5f).toFloat())
                    .intoBackground()
                holder.binding.mTvSeat.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                when (state) {
                    1 -> {
                        holder.binding.mTvSeat.shapeDrawableBuilder
                            .setStrokeColor(ContextCompat.getColor(context, R.color.panda))
                            .setStrokeSize(ConvertUtils.dp2px(1f))
                            .setSolidColor(0)
                            .setRadius(ConvertUtils.dp2px(5f).toFloat())
                            .intoBackground()
                        holder.binding.mTvSeat.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_333333
                            )
                        )
                    }

                    2 -> {
                        holder.binding.mTvSeat.shapeDrawableBuilder
                            .setSolidColor(ContextCompat.getColor(context, R.color.panda))
                            .setStrokeSize(0)
                            .setRadius(ConvertUtils.dp2px(5f).toFloat())
                            .intoBackground()
                        holder.binding.mTvSeat.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    }

                    3 -> {
                        holder.binding.mTvSeat.shapeDrawableBuilder
                            .setSolidColor(ContextCompat.getColor(context, R.color.color_FFB375))
                            .setStrokeSize(0)
                            .setRadius(ConvertUtils.dp2px(5f).toFloat())
                            .intoBackground()
                        holder.binding.mTvSeat.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    }

                    else -> {
                        holder.binding.mTvSeat.shapeDrawableBuilder
                            .setSolidColor(0)
                            .setStrokeSize(0)
                            .intoBackground()
                        holder.binding.mTvSeat.setTextColor(
                            getThemeSubjectColor(context, android.R.attr.textColorSecondary)
                        )
                    }
                }
            }
        }
    }

    /**
     * The binding defaults to a fresh inflation with attachToRoot false, because RecyclerView
     * attaches the item view itself; parent supplies the context and layout params.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutSeatingPlanItemBinding = LayoutSeatingPlanItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * viewType is ignored: every seat uses the same item layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
