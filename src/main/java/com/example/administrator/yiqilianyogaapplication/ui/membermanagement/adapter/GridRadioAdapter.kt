/*
 * Renders a fixed list of strings as radio-style chips, with the selection kept only as an index
 * in the adapter and not in the items. The row whose position equals mChoosePosition gets the
 * theme color and white text, and every other row gets grey with dark text. Callers move the
 * choice through setChoosePosition, which redraws the whole list, and read it back with
 * getChoosePosition.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutGridRadioItemBinding
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class GridRadioAdapter(list: List<String>) :
    BaseQuickAdapter<String, GridRadioAdapter.VH>(list) {
    /**
     * Starts at 0, so the first string shows as chosen until a caller sets another index. A value
     * outside the list's range highlights no row.
     */
    private var mChoosePosition = 0
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        item?.let {
            holder.binding.mTvContent.text = it
            // The choice is decided by comparing positions, so binding the same string at another
            // position gives a different style.
            if (mChoosePosition == position) {
                holder.binding.mTvContent.run {
                    shapeDrawableBuilder.setSolidColor(context.getThemeSubjectColor(R.attr.themeSubjectColor))
                        .setRadius(ConvertUtils.dp2px(3f))
                        .intoBackground()
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            } else {
                holder.binding.mTvContent.run {
                    shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_F5F5F5))
                        .setRadius(ConvertUtils.dp2px(3f))
                        .intoBackground()
                    setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                }
            }
        }
    }

    /**
     * Uses a full refresh because the previous index is not kept separately, so the old row could
     * not be restyled on its own.
     */
    fun setChoosePosition(choosePosition: Int) {
        mChoosePosition = choosePosition
        notifyDataSetChanged()
    }

    fun getChoosePosition() = mChoosePosition

    class VH(
        parent: ViewGroup,
        val binding: LayoutGridRadioItemBinding = LayoutGridRadioItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
