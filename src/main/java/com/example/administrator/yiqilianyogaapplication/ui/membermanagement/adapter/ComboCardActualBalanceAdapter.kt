/*
 * Lists the projects of a combo card with two editable fields per row and writes every edit
 * straight back into the bound ComboCardProjectBean. The adapter's data list therefore holds the
 * entered fee and gift values for whoever reads it later. Each bind removes the watchers left on a
 * recycled row, fills the fields from the bean, then attaches fresh watchers that capture the new
 * bean. The EditText tag keeps each field's current watcher between binds.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutComboCardActualBalanceItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ComboCardProjectBean

class ComboCardActualBalanceAdapter :
    BaseQuickAdapter<ComboCardProjectBean, ComboCardActualBalanceAdapter.VH>() {


    override fun onBindViewHolder(holder: VH, position: Int, item: ComboCardProjectBean?) {
        item?.run {
            holder.binding.mTvName.text = projectName
            // The previous watcher must be removed first because it still captures the bean this
            // holder showed before. Without this, the setText calls below would overwrite that
            // other bean's projectNum and gift with this row's values.
            if (holder.binding.mEtFee.tag is TextWatcher) {
                holder.binding.mEtFee.removeTextChangedListener(holder.binding.mEtFee.tag as TextWatcher)
            }
            if (holder.binding.mEtGift.tag is TextWatcher) {
                holder.binding.mEtGift.removeTextChangedListener(holder.binding.mEtGift.tag as TextWatcher)
            }
            holder.binding.mEtFee.setText(projectNum)
            holder.binding.mEtGift.setText(gift)


            // This watcher is added only after setText, so filling the field does not fire it.
            // From then on each edit stores the whole text; for example, clearing the field sets
            // projectNum to an empty string.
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
                    this@run.projectNum =     s.toString()
                }
            }
            holder.binding.mEtFee.addTextChangedListener(fwatcher)
            // The watcher is kept in the tag so the next bind of this holder can find it and
            // remove it.
            holder.binding.mEtFee.tag = fwatcher

            val gwatcher = object : TextWatcher {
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
                    this@run.gift =     s.toString()
                }
            }
            holder.binding.mEtGift.addTextChangedListener(gwatcher)
            holder.binding.mEtGift.tag = gwatcher
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: LayoutComboCardActualBalanceItemBinding = LayoutComboCardActualBalanceItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)


}
