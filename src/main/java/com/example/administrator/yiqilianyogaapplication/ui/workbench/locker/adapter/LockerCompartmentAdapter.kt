/*
 * Feeds a RecyclerView list of LockerCompartmentBean items, showing each compartment's name and
 * recoloring the row by its status string. Binding picks one of two palettes: status "1" uses the
 * theme subject color on light tinted backgrounds with a fixed label, while any other status uses
 * grey tones and shows the renter's realname and phone. The nested holder builds each row by
 * inflating its own layout.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.locker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutLockerCompartmentItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.LockerCompartmentBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class LockerCompartmentAdapter : BaseQuickAdapter<LockerCompartmentBean, LockerCompartmentAdapter.VH>() {
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: LockerCompartmentBean?
    ) {
        item?.let {
            holder.binding.mTvLockerCompartmentName.text = item.name
            // Only the exact string "1" takes this branch; any other value falls to the grey
            // branch.
            if (item.status == "1") {
                holder.binding.mTvLockerCompartmentName.setTextColor(context.getThemeSubjectColor(R.attr.themeSubjectColor))
                holder.binding.mSvLine.shapeDrawableBuilder
                    .setSolidColor(context.getThemeSubjectColor(R.attr.themeSubjectColor))
                    .intoBackground()
                holder.binding.mTvStatus.setTextColor(context.getThemeSubjectColor(R.attr.themeSubjectColor))
                holder.binding.mTvStatus.shapeDrawableBuilder
                    .setSolidColor(ContextCompat.getColor(context, R.color.color_FCCDBC))
                    .intoBackground()

                // Fixed label for this state; both branches set the same six properties, so a
                // recycled row never keeps the other state's colors or text.
                holder.binding.mTvStatus.text = "未租用"

                holder.binding.mSlLockerContentRoot.shapeDrawableBuilder
                    .setSolidColor(ContextCompat.getColor(context, R.color.color_FBE2D9))
                    .intoBackground()
            } else {
                holder.binding.mTvLockerCompartmentName.setTextColor(ContextCompat.getColor(context, R.color.color_ADADAD))
                holder.binding.mSvLine.shapeDrawableBuilder
                    .setSolidColor(ContextCompat.getColor(context, R.color.color_888888))
                    .intoBackground()
                holder.binding.mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_888888))
                holder.binding.mTvStatus.shapeDrawableBuilder
                    .setSolidColor(ContextCompat.getColor(context, R.color.color_DADADA))
                    .intoBackground()

                // Joins renter name and phone with a space, e.g. realname "A" and phone "1" give
                // "A 1"; a null field would print as "null".
                holder.binding.mTvStatus.text = "${item.realname} ${item.phone}"

                holder.binding.mSlLockerContentRoot.shapeDrawableBuilder
                    .setSolidColor(ContextCompat.getColor(context, R.color.color_EEEEEE))
                    .intoBackground()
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

    class VH(
        parent: ViewGroup,
        val binding: LayoutLockerCompartmentItemBinding= LayoutLockerCompartmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ):RecyclerView.ViewHolder(binding.root)
}
