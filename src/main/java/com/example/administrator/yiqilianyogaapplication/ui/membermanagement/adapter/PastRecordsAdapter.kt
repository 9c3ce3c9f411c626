/*
 * Shows plain history strings, one per row. onCreateViewHolder builds a VH that inflates
 * LayoutSearchHistoryItemBinding, and onBindViewHolder puts each string into mTvPastRecords.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutSearchHistoryItemBinding

/**
 * 历史记录列表适配器
 */
class PastRecordsAdapter : BaseQuickAdapter<String, PastRecordsAdapter.VH>() {

    class VH(parent: ViewGroup,
             val binding: LayoutSearchHistoryItemBinding = LayoutSearchHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
            RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        /**
         * A null item is skipped, so the recycled row keeps the text it last showed.
         */
        item?.let { holder.binding.mTvPastRecords.text = it }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
