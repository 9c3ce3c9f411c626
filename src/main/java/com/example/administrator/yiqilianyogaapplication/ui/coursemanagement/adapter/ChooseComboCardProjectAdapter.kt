/*
 * Lists combo card projects, each with a checkbox and an editable charge amount, and writes what
 * is typed straight back into the item's gift field. Full binds swap a per-holder TextWatcher kept
 * in the EditText's tag. Payload binds only refresh the checkbox, so a change to choose can be
 * redrawn without resetting the text or the cursor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.adapter

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutCourseComboCardApplyProjectItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ComboCardProjectBean
import com.example.administrator.yiqilianyogaapplication.other.KeepTwoDecimalsInputFilter

/**
 * 创建套餐卡选择项目adapter
 */
class ChooseComboCardProjectAdapter :
    BaseQuickAdapter<ComboCardProjectBean, ChooseComboCardProjectAdapter.VH>() {
    /**
     * A single filter array is shared by every row; it is built with a max value of 1e7 and a
     * decimal length of 2.
     */
    private val filter = arrayOf<InputFilter>(KeepTwoDecimalsInputFilter().setMaxValue(1e7).setDecimalLength(2))

    class VH(parent: ViewGroup, val binding: LayoutCourseComboCardApplyProjectItemBinding = LayoutCourseComboCardApplyProjectItemBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: ComboCardProjectBean?) {
        item?.let {

            // Detach the watcher left by this holder's previous item before setText; otherwise it
            // would copy this item's text into the old item's gift.
            if (holder.binding.mEtCharge.tag is TextWatcher) {
                holder.binding.mEtCharge.removeTextChangedListener(holder.binding.mEtCharge.tag as TextWatcher)
            }
            holder.binding.mCbChoose.isChecked = item.choose
            holder.binding.mTvName.text = item.projectName
            holder.binding.mEtCharge.filters = filter
            // No watcher is attached at this point, so loading the stored value does not write
            // back into the item.
            holder.binding.mEtCharge.setText(item.gift)
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Runs on every edit, so the bean always holds the current text, including an
                    // empty string when the field is cleared.
                    item.gift = s.toString()
                }
            }
            holder.binding.mEtCharge.addTextChangedListener(watcher)
            // Kept in the tag so the next bind of this holder can remove it.
            holder.binding.mEtCharge.tag = watcher
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The payload contents are not inspected; only the checkbox is refreshed, and the name, text
     * and watcher are left as they are.
     */
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ComboCardProjectBean?,
        payloads: List<Any>
    ) {
        item?.let {
            holder.binding.mCbChoose.isChecked = item.choose
        }
    }
}
