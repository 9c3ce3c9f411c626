/*
 * Shows operator chips, each labelled with a user's realname and styled by its choose flag. A
 * chosen chip has a theme-coloured fill with white text, and an unchosen one has a light grey fill
 * with dark text; both have 3dp rounded corners. The full bind sets the label and the style, while
 * the payload bind repeats only the styling. Selection changes can therefore be repainted with a
 * payload without resetting the label. A null item leaves the chip as it was.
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
import com.example.administrator.yiqilianyogaapplication.http.bean.OperationUserBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class OperationUserListAdapter :
    BaseQuickAdapter<OperationUserBean, OperationUserListAdapter.VH>() {

    /**
     * Inflates a fresh chip binding for each holder with attachToRoot false, leaving RecyclerView
     * to attach the root view.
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

    override fun onBindViewHolder(holder: VH, position: Int, item: OperationUserBean?) {
        item?.run {
            holder.binding.mTvContent.run {
                text = realname
                if(choose){
                    shapeDrawableBuilder.setSolidColor(
                        getThemeSubjectColor(
                            context,
                            R.attr.themeSubjectColor
                        )
                    ).setRadius(ConvertUtils.dp2px(3f)).intoBackground()
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                }else{
                    // The unchosen style here also sets a stroke size of 0 on the builder before
                    // the radius, so the full bind draws the grey fill with a zero stroke width.
                    shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_F5F5F5))
                        .setStrokeSize(0).setRadius(ConvertUtils.dp2px(3f)).intoBackground()
                    setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                }
            }
        }
    }

    /**
     * Ignores the payloads list and restyles from choose alone, rebuilding the fill colour and 3dp
     * radius each time. The label text stays as the full bind left it.
     */
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: OperationUserBean?,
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
