/*
 * Shows member sources as single-choice chips using each bean's name. A bean's choose flag picks
 * the theme-colored style with white text or the grey style with dark text. The full bind records
 * where a chosen bean sits. A click moves the flag from that bean to the tapped one and posts a
 * "choose" payload for both rows, so only their colors are redrawn. Selection is held in the beans
 * and in mChoosePosition together, and the click logic relies on them agreeing.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutFlexboxRadioItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipSourceBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class FiltrationMembershipSourceAdapter :
    BaseQuickAdapter<MembershipSourceBean, FiltrationMembershipSourceAdapter.VH>() {
    /**
     * Position of the bean currently flagged as chosen. It defaults to 0, and each full bind of a
     * chosen bean sets it to that row's absolute adapter position.
     */
    private var mChoosePosition = 0
    override fun onBindViewHolder(holder: VH, position: Int, item: MembershipSourceBean?) {
        item?.let {
            holder.binding.mTvContent.text = it.name
            if (it.choose) {
                mChoosePosition = holder.absoluteAdapterPosition
                holder.binding.mTvContent.run {
                    shapeDrawableBuilder.setSolidColor(context.getThemeSubjectColor(R.attr.themeSubjectColor))
                        .setRadius(ConvertUtils.dp2px(3f))
                        .intoBackground()
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            } else {
                holder.binding.mTvContent.run {
                    shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_F5F5F5))
                        .setStrokeSize(0).setRadius(ConvertUtils.dp2px(3f))
                        .intoBackground()
                    setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                }
            }
        }
    }

    /**
     * Payload bind used by the click's partial updates. It only switches the chip between the
     * chosen and unchosen styles and leaves the text alone.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: MembershipSourceBean?, payloads: List<Any>) {
        item?.let {
            if (it.choose) {
                holder.binding.mTvContent.run {
                    shapeDrawableBuilder.setSolidColor(context.getThemeSubjectColor(R.attr.themeSubjectColor))
                        .setRadius(ConvertUtils.dp2px(3f))
                        .intoBackground()
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            } else {
                holder.binding.mTvContent.run {
                    shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_F5F5F5))
                        .setStrokeSize(0).setRadius(ConvertUtils.dp2px(3f))
                        .intoBackground()
                    setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onItemClick(v: View, position: Int) {
        super.onItemClick(v, position)
        // A null item from getItem leaves flags and index unchanged. Otherwise, tapping index 3
        // while index 0 is chosen sets bean 3 true and bean 0 false, redraws rows 3 and 0, and
        // stores 3.
        getItem(position)?.let {
            it.choose = true
            // Deselect the previously chosen item
            if (mChoosePosition != position) {
                getItem(mChoosePosition)?.let {
                    it.choose = false
                }
            }
            notifyItemChanged(position, "choose")
            // The stored index still points at the old row here, which is why this notify comes
            // before mChoosePosition is updated.
            notifyItemChanged(mChoosePosition, "choose")
            mChoosePosition = position
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: LayoutFlexboxRadioItemBinding = LayoutFlexboxRadioItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
