/*
 * Shows theme choices, each with a title, a selection checkbox, a two-colour gradient strip and a
 * solid swatch built from the bean's colour fields. The full bind draws everything. The payload
 * bind only refreshes the checkbox, so a change of selection can be pushed without rebuilding the
 * drawables.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutMemberTerminalThemeItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalThemeListBean

class MemberTerminalThemeSettingAdapter : BaseQuickAdapter<MemberTerminalThemeListBean, MemberTerminalThemeSettingAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: MemberTerminalThemeListBean?) {
        item ?: return
        // The colour fields are stored without the leading hash, so "FF6A00" becomes "#FF6A00". A
        // malformed value makes Color.parseColor throw IllegalArgumentException during binding.
        val pic1Color = Color.parseColor("#${item.color1}")
        val pic2Color = Color.parseColor("#${item.color2}")
        holder.binding.mTvTitle.text = item.name
        // Selection is the string "1", and any other value, null included, leaves the box
        // unchecked.
        holder.binding.mCbChoose.setChecked(item.isSelect == "1")

        val drawableParam = holder.binding.mGradationView.shapeDrawableBuilder
        // The gradient colours are passed as color2 then color1, so the strip runs from the second
        // colour into the first.
        drawableParam.setSolidGradientType(GradientDrawable.LINEAR_GRADIENT).setSolidGradientColors(pic2Color,pic1Color).intoBackground()

        // The solid swatch uses only color1, the same colour the gradient ends on.
        holder.binding.mBackgroundColor.shapeDrawableBuilder.setSolidColor(pic1Color).intoBackground()
    }

    /**
     * When a bind carries payloads, only the checkbox is refreshed, and the payload contents
     * themselves are never read.
     */
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: MemberTerminalThemeListBean?,
        payloads: List<Any>
    ) {
        item ?: return
        holder.binding.mCbChoose.setChecked(item.isSelect == "1")
    }

    class VH(parent: ViewGroup, val binding: LayoutMemberTerminalThemeItemBinding =
        LayoutMemberTerminalThemeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
