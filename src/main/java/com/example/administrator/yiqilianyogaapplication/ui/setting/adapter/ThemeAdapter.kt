/*
 * Binds theme entries into RecyclerView rows showing a name, a selection checkbox and two colour
 * swatches. The full bind sets every view, while the payload bind re-applies only the checkbox, so
 * a selection change can refresh a row without redrawing its colours.
 */
package com.example.administrator.yiqilianyogaapplication.ui.setting.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutMemberTerminalThemeItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalThemeListBean

class ThemeAdapter: BaseQuickAdapter<MemberTerminalThemeListBean, ThemeAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: MemberTerminalThemeListBean?
    ) {
        item?.let {
            holder.binding.mTvTitle.text = it.name
            // Ticked only when isSelectManage equals "1"; setting it on every bind also clears
            // checkbox state left over from a recycled row.
            holder.binding.mCbChoose.isChecked=it.isSelectManage=="1"
            // The stored colours lack a leading "#", so one is prefixed here; Color.parseColor
            // throws IllegalArgumentException if color1 or color2 is not a valid hex colour. The
            // gradient runs from color2 to color1.
            holder.binding.mGradationView.shapeDrawableBuilder.setSolidGradientType(GradientDrawable.LINEAR_GRADIENT)
                .setSolidGradientColors(Color.parseColor("#${it.color2}"),
                    Color.parseColor("#${it.color1}"))
                .intoBackground()

            holder.binding.mBackgroundColor.shapeDrawableBuilder.setSolidColor(Color.parseColor("#${it.color1}"))
                .intoBackground()
        }
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: MemberTerminalThemeListBean?,
        payloads: List<Any>
    ) {
        item?.let {
            holder.binding.mCbChoose.isChecked=it.isSelectManage=="1"
        }
    }

    class VH(parent: ViewGroup,val binding:LayoutMemberTerminalThemeItemBinding= LayoutMemberTerminalThemeItemBinding.inflate(
        LayoutInflater.from(parent.context),parent,false)): RecyclerView.ViewHolder(binding.root)

}
