/*
 * Shows combo card projects as editable rows, with the project name and projectNum in two
 * EditTexts plus a count of the project's supported venues. Edits flow back into the bound
 * ComboCardProjectBean through TextWatchers kept in each EditText's tag. Those watchers are
 * removed before a recycled holder is rebound and added again after setText. A payload bind
 * updates only the course count, so a caller can signal a change to projectSupportVenues without
 * resetting text the user is typing.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutComboCardApplyProjectItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ComboCardProjectBean

class ComboCardApplyProjectAdapter :
    BaseQuickAdapter<ComboCardProjectBean, ComboCardApplyProjectAdapter.VH>() {
    /**
     * The binding defaults to a fresh inflation that is not attached to parent, so
     * onCreateViewHolder only has to pass parent.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutComboCardApplyProjectItemBinding = LayoutComboCardApplyProjectItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: ComboCardProjectBean?) {
        item?.let {
            // Both watchers must come off before setText. Otherwise loading this item's values
            // would write them into the bean bound earlier.
            if (holder.binding.mEtProjectName.tag is TextWatcher) {
                holder.binding.mEtProjectName.removeTextChangedListener(holder.binding.mEtProjectName.tag as TextWatcher)
            }
            if (holder.binding.mEtFee.tag is TextWatcher) {
                holder.binding.mEtFee.removeTextChangedListener(holder.binding.mEtFee.tag as TextWatcher)
            }
            holder.binding.mEtProjectName.setText(item.projectName)
            holder.binding.mEtFee.setText(item.projectNum)
            // The count is the list size. For example, three supported venues show 支持的课程数量：3.
            holder.binding.mTvApplyCourse.text = "支持的课程数量：${item.projectSupportVenues.size}"
            val nameTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    item.projectName = s.toString()
                }
            }
            holder.binding.mEtProjectName.addTextChangedListener(nameTextWatcher)
            holder.binding.mEtProjectName.tag=nameTextWatcher
            // Edits in mEtFee are stored as raw text in projectNum, not in a fee field.
            val feeTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    item.projectNum = s.toString()
                }
            }
            holder.binding.mEtFee.addTextChangedListener(feeTextWatcher)
            holder.binding.mEtFee.tag=feeTextWatcher
        }
    }

    /**
     * Only the course count is rewritten here, so both EditTexts and their watchers stay as the
     * full bind left them.
     */
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ComboCardProjectBean?,
        payloads: List<Any>
    ) {
        item?.let {
            holder.binding.mTvApplyCourse.text = "支持的课程数量：${item.projectSupportVenues.size}"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
