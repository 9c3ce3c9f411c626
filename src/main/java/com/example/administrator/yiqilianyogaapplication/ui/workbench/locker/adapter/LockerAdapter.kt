/*
 * Feeds a RecyclerView list of LockerBean items and shows each item's groupname as the row label;
 * the nested holder builds each row by inflating the item layout itself.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.locker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutLockerItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.LockerBean

class LockerAdapter : BaseQuickAdapter<LockerBean, LockerAdapter.VH>() {
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: LockerBean?
    ) {
        // A null item skips binding, so a recycled row keeps the text it showed before.
        item?.let {
            holder.binding.mTvLockerName.text = item.groupname
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * The binding defaults to a fresh inflation into the parent without attaching it, so the
     * holder owns its view.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutLockerItemBinding= LayoutLockerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ):RecyclerView.ViewHolder(binding.root)
}
