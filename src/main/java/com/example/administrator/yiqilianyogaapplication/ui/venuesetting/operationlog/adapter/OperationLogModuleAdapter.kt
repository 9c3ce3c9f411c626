/*
 * Shows selectable module chips whose look follows each item's choose flag. A chosen chip gets a
 * theme-coloured fill with white text, and an unchosen one gets a light grey fill with dark text;
 * both have 3dp rounded corners. The full bind sets the chip text and its style, while the payload
 * bind only restyles. Flipping choose and notifying the item with a payload therefore repaints the
 * chip without rewriting its text. Both binds do nothing for a null item.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.operationlog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutFlexboxRadioItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.OperationLogModuleBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class OperationLogModuleAdapter :
    BaseQuickAdapter<OperationLogModuleBean, OperationLogModuleAdapter.VH>() {

    /**
     * Each holder inflates its own chip binding, not attached to the parent, because RecyclerView
     * adds the root view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutFlexboxRadioItemBinding = LayoutFlexboxRadioItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: OperationLogModuleBean?) {
        item?.run {
            holder.binding.mTvContent.run {
                text = name
                // The chosen branch gets its fill from getThemeSubjectColor with the
                // themeSubjectColor attribute. The radius dp2px(3f) becomes 6 px on a screen of
                // density 2.
                if(choose){
                    shapeDrawableBuilder.setSolidColor(
                        getThemeSubjectColor(
                            context,
                            R.attr.themeSubjectColor
                        )
                    ).setRadius(ConvertUtils.dp2px(3f)).intoBackground()
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                }else{
                    shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_F5F5F5)).setRadius(
                        ConvertUtils.dp2px(3f)
                    ).intoBackground()
                    setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                }
            }
        }
    }

    /**
     * Does not read payloads, so every payload refresh reapplies the choose-based colours and
     * leaves the text as the last full bind set it.
     */
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: OperationLogModuleBean?,
        payloads: List<Any>
    ) {
        item?.run {
            holder.binding.mTvContent.run {
                if(choose){
                    shapeDrawableBuilder.setSolidColor(
                        getThemeSubjectColor(
                            context,
                            R.attr.themeSubjectColor
                        )
                    ).setRadius(ConvertUtils.dp2px(3f)).intoBackground()
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                }else{
                    shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_F5F5F5)).setRadius(
                        ConvertUtils.dp2px(3f)
                    ).intoBackground()
                    setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                }
            }
        }
    }

}
