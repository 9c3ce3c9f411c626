/*
 * Binds search results into rows that show each entry's name and its path. No click handling is
 * defined here, and the constructor takes no list, so items are supplied through the base
 * adapter's item methods.
 */
package com.example.administrator.yiqilianyogaapplication.ui.collection.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutMenuSearchItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MenuNameBean

class MenuSearchAdapter : BaseQuickAdapter<MenuNameBean, MenuSearchAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: MenuNameBean?) {
        // A null item binds nothing, leaving the recycled row's previous text in place.
        item?.apply {
            holder.binding.mTvName.text = name
            holder.binding.mTvPath.text = path
        }
    }

    /**
     * Inflated without attaching to the parent, since RecyclerView attaches item views itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutMenuSearchItemBinding = LayoutMenuSearchItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }
}
