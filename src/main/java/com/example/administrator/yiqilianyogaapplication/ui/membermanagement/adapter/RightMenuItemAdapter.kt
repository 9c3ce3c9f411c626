/*
 * Displays the strings passed to the constructor as rows of the right-hand slide-out menu. The
 * list goes straight to BaseQuickAdapter as its data, and each bind writes its string into
 * mTvMenuContent.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutRightMenuItemBinding

/**
 * 把右边滑出的菜单的item抽离出来
 */
class RightMenuItemAdapter(data: MutableList<String>) : BaseQuickAdapter<String, RightMenuItemAdapter.VH>(data) {

    class VH(parent: ViewGroup,
             val binding: LayoutRightMenuItemBinding = LayoutRightMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
            RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        /**
         * There is no null check here; a null item is assigned directly, which leaves the TextView
         * empty.
         */
        holder.binding.mTvMenuContent.text = item
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
