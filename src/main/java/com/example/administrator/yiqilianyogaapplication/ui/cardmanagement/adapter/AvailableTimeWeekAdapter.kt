/*
 * Binds a week list to rows that each show a name and a checkbox reflecting the item's status.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutAvailableTimeWeekItemBinding

class AvailableTimeWeekAdapter : BaseQuickAdapter<TimeWeeBean, AvailableTimeWeekAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: TimeWeeBean?) {
        item?.run {
            holder.binding.mTvName.text = name
            // Only the exact string "1" checks the box; any other status leaves it unchecked,
            // which also clears state left on a recycled row.
            holder.binding.mCbState.isChecked = status == "1"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding defaults to a fresh inflation into parent without attaching, so VH(parent) alone
     * is enough to build a holder.
     */
    class VH(parent: ViewGroup,  val binding: LayoutAvailableTimeWeekItemBinding = LayoutAvailableTimeWeekItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)
}
