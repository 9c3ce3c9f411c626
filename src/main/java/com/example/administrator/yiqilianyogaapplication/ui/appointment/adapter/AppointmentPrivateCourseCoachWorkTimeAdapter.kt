/*
 * Lists a coach's bookable time slots, one text label per slot, styled from two item fields: the
 * choose flag and the state code. Both bind paths end in viewState. The full bind also writes the
 * slot's time text, while the payload bind only restyles, so a partial refresh changes colours
 * without resetting the label.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutAppointmentPrivateCourseCoachWorkTimeItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentPrivateCourseFreeCoachTimeBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor
import com.hjq.shape.view.ShapeTextView

class AppointmentPrivateCourseCoachWorkTimeAdapter : BaseQuickAdapter<AppointmentPrivateCourseFreeCoachTimeBean, AppointmentPrivateCourseCoachWorkTimeAdapter.VH>() {

    /**
     * 已选项
     */
    var choosePosition = -1

    class VH(



        parent: ViewGroup,
        val binding: LayoutAppointmentPrivateCourseCoachWorkTimeItemBinding = LayoutAppointmentPrivateCourseCoachWorkTimeItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: AppointmentPrivateCourseFreeCoachTimeBean?) {
        // A null item skips binding entirely, so a recycled holder keeps whatever text and style
        // the previous slot gave it.
        item?.run {
            holder.binding.mTvWorkTime.text = time
            val state = state
            //0未预约,1已预约
            viewState(holder.binding.mTvWorkTime,choose,state)
        }
    }

    /**
     * Receives the payload list but ignores its contents; it restyles the slot from the item and
     * leaves the time text as it is.
     */
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: AppointmentPrivateCourseFreeCoachTimeBean?,
        payloads: List<Any>
    ) {
        item?.run {
            val state = state
            //0未预约,1已预约
            viewState(holder.binding.mTvWorkTime,choose,state)
        }
    }

    /**
     * choose is tested before state, so a selected slot always gets the theme fill, bold face and
     * white text, even when booked; for example choose=true, state=1 renders white on theme
     * colour. Each branch sets fill, typeface and text colour together, so a recycled view never
     * keeps part of an earlier style.
     */
    private fun viewState(view: ShapeTextView, choose: Boolean, state: Int) {
        if (choose) {
            view.shapeDrawableBuilder.setSolidColor(context.getThemeSubjectColor(R.attr.themeSubjectColor)).intoBackground()
            view.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            view.setTextColor(ContextCompat.getColor(context, R.color.white))
            return
        }
        if (state == 0) {
            view.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_F4F3F2)).intoBackground()
            view.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            view.setTextColor(context.getThemeSubjectColor(R.attr.themeSubjectColor))
        } else {
            view.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_F4F3F2)).intoBackground()
            view.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            view.setTextColor(ContextCompat.getColor(context, R.color.color_C3C3C3))
        }
    }
}
