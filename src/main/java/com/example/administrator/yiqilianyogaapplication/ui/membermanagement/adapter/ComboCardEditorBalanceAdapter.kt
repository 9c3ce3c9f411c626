/*
 * Lists a combo card's projects with one editable balance field per row, writing each edit back
 * into the bound ComboCardProjectBean's projectNum. It follows the same order as the
 * actual-balance list: remove the old watcher, set the text, add a new watcher, with the EditText
 * tag holding the current watcher. Unlike that list, it shows numeric values as whole numbers.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutEditorComboCardBalanceItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ComboCardProjectBean

class ComboCardEditorBalanceAdapter :
    BaseQuickAdapter<ComboCardProjectBean, ComboCardEditorBalanceAdapter.VH>() {


    override fun onBindViewHolder(holder: VH, position: Int, item: ComboCardProjectBean?) {
        item?.run {
            holder.binding.mTvName.text = projectName
            if (holder.binding.mEtFee.tag is TextWatcher) {
                holder.binding.mEtFee.removeTextChangedListener(holder.binding.mEtFee.tag as TextWatcher)
            }
            // Numeric text is shown truncated toward zero: "12.5" parses to 12.5f and displays as
            // "12", and "3.0" displays as "3". Text that does not parse is shown unchanged.
            // projectNum itself keeps the decimal until the user edits the field, because the
            // watcher is attached after setText.
            if (projectNum.toFloatOrNull() != null) {
                holder.binding.mEtFee.setText(projectNum.toFloat().toInt().toString())
            } else {
                holder.binding.mEtFee.setText(projectNum)
            }

            val fwatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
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
                    this@run.projectNum = s.toString()
                }
            }

            holder.binding.mEtFee.addTextChangedListener(fwatcher)
            holder.binding.mEtFee.tag = fwatcher

        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: LayoutEditorComboCardBalanceItemBinding = LayoutEditorComboCardBalanceItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)


}
