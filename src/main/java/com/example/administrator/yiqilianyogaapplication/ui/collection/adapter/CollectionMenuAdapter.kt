/*
 * Shows a flat list of menu entries, filling each row with the entry's note as its label and its
 * icon as the image. The section adapter creates one of these for each section and places it in a
 * four-column grid, so this adapter only binds rows and leaves clicks to whatever listener the
 * caller sets on it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.collection.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutCollectionMenuItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CollectionMenuBean

class CollectionMenuAdapter(list: List<CollectionMenuBean>) :
    BaseQuickAdapter<CollectionMenuBean, CollectionMenuAdapter.VH>(list) {

    override fun onBindViewHolder(holder: VH, position: Int, item: CollectionMenuBean?) {
        // A null item binds nothing, so the recycled row keeps its previous label and icon; icon
        // must be a drawable resource id.
        item?.run {
            holder.binding.mTvName.text = item.note
            holder.binding.mIvIcon.setImageResource(item.icon)
        }
    }

    /**
     * Inflated with attachToRoot false because RecyclerView adds the item view to the parent
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutCollectionMenuItemBinding = LayoutCollectionMenuItemBinding.inflate(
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
