/*
 * Renders a list of titled sections, where each row holds a nested RecyclerView of that section's
 * menu entries in four columns. Binding a section builds a fresh CollectionMenuAdapter from its
 * menuList and passes any tap on an entry to the single OnIconContentItemClickListener held here,
 * along with the tapped view, the entry and its index. The listener may be set before or after
 * rows are bound, because it is read only when a tap happens.
 */
package com.example.administrator.yiqilianyogaapplication.ui.collection.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutCollectionMenuSectionItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CollectionMenuBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CollectionSectionBean

class CollectionMenuSectionAdapter :
    BaseQuickAdapter<CollectionSectionBean, CollectionMenuSectionAdapter.VH>() {

    private var iconContentItemClickListener: OnIconContentItemClickListener? = null

    override fun onBindViewHolder(holder: VH, position: Int, item: CollectionSectionBean?) {
        item?.run {
            holder.binding.mTvSection.text = this.title
            holder.binding.mRvMenu.run {
                // Replaced on every bind so a recycled row never shows the previous section's
                // menu; for example, ten entries give rows of 4, 4 and 2.
                layoutManager = GridLayoutManager(holder.binding.mRvMenu.context, 4)
                adapter =
                    CollectionMenuAdapter(item.menuList).setOnItemClickListener { adapter, view, position ->
                        iconContentItemClickListener?.onMenuItemClick(
                            view,
                            adapter.items[position],
                            position
                        )
                    }
            }
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: LayoutCollectionMenuSectionItemBinding = LayoutCollectionMenuSectionItemBinding.inflate(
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

    fun setOnIconContentItemClickListener(onIconContentItemClickListener: OnIconContentItemClickListener) {
        this.iconContentItemClickListener = onIconContentItemClickListener
    }

    interface OnIconContentItemClickListener {
        fun onMenuItemClick(viewItem: View, data: CollectionMenuBean?, position: Int)
    }
}
