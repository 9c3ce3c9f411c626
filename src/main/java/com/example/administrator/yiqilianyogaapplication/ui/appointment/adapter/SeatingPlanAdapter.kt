/*
 * Shows each seat as a rounded label whose border, fill and text colour follow the seat's state
 * code. Each row inflates its item binding once, in VH. onBindViewHolder then writes the seat name
 * and rebuilds the label's background through its shape drawable builder. This happens on every
 * bind because rows are recycled and must not keep an earlier seat's look. A null item leaves the
 * row as it was.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter

import android.content.Context
import android.graphics.Color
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

class SeatingPlanAdapter : BaseQuickAdapter<SeatingPlanBean, SeatingPlanAdapter.VH>() {
    /**
     * The binding defaults to an inflation with attachToRoot false, so RecyclerView adds the root
     * itself and callers only pass the parent.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutSeatingPlanItemBinding = LayoutSeatingPlanItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * All rows share one layout, so viewType is ignored and every call builds a fresh VH.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)
    /**
     * When item is null nothing is written, so a recycled row keeps the previous seat's name and
     * style.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: SeatingPlanBean?) {

        item?.run {
            //0.不可选 1.可选 2.已选择 3.已约课 4.预留
            holder.binding.mTvSeat.text = name

            // States 1, 2 and 3 are styled here; any other code (0, 4) gets the plain look of a new
            // row (no background, the theme's default text colour), so a reused row drops its
            // previous seat's style.
            when (state) {
                1 -> {
                    //可选
                    holder.binding.mTvSeat.run {
                        // A stroke colour is set and the solid colour is cleared, so no fill
                        // from an earlier state stays.
                        shapeDrawableBuilder.setStrokeColor(
                            ContextCompat.getColor(
                                this@SeatingPlanAdapter.context,
                                R.color.panda
                            )
                        )
                            .setStrokeSize(ConvertUtils.dp2px(1f))
                            .setSolidColor(Color.TRANSPARENT)
                            .setRadius(ConvertUtils.dp2px(5f))
                            .intoBackground()

                        // Dark text fits the unfilled, outlined background of a free seat.
                        setTextColor(ContextCompat.getColor(this@SeatingPlanAdapter.context, R.color.color_333333))
                    }
                }

                // A seat picked in this session gets a solid panda fill. Stroke size 0 removes the
                // border left by state 1, and white text keeps the name readable on the fill.
                2 -> {
                    //已选择
                    holder.binding.mTvSeat.run {
                        shapeDrawableBuilder.setSolidColor(
                            ContextCompat.getColor(
                                this@SeatingPlanAdapter.context,
                                R.color.panda
                            )
                        )
                            .setStrokeSize(0)
                            .setRadius(ConvertUtils.dp2px(5f))
                            .intoBackground()

                        setTextColor(ContextCompat.getColor(this@SeatingPlanAdapter.context, R.color.white))
                    }
                }

                // A booked seat's fill comes from the themeSubjectColor attribute of the adapter's
                // context, so it follows the active theme rather than a fixed colour resource.
                3 -> {
                    //已约课
                    holder.binding.mTvSeat.run {
                        shapeDrawableBuilder.setSolidColor(
                            this@SeatingPlanAdapter.context.getThemeSubjectColor(
                                R.attr.themeSubjectColor
                            )
                        )
                            .setStrokeSize(0)
                            .setRadius(ConvertUtils.dp2px(5f))
                            .intoBackground()

                        setTextColor(ContextCompat.getColor(this@SeatingPlanAdapter.context, R.color.white))
                    }
                }

                else -> {
                    holder.binding.mTvSeat.run {
                        // A transparent fill with stroke size 0 clears both the fill of states 2
                        // and 3 and the border of state 1.
                        shapeDrawableBuilder.setSolidColor(Color.TRANSPARENT)
                            .setStrokeSize(0)
                            .intoBackground()

                        setTextColor(this@SeatingPlanAdapter.context.getThemeSubjectColor(android.R.attr.textColorSecondary))
                    }
                }
            }
        }
    }
}
