/*
 * Shows each drawable resource id from introductionImageList as one image item in a guide list.
 * The list is handed to BaseQuickAdapter at construction, onCreateViewHolder inflates a fresh
 * LayoutGuideItemBinding for each holder, and onBindViewHolder sets that item's image.
 */
package com.example.administrator.yiqilianyogaapplication.ui.splash.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutGuideItemBinding

class GuideAdapter : BaseQuickAdapter<Int, GuideAdapter.VH>(introductionImageList) {
    inner class VH(
        parent: ViewGroup,
        val binding: LayoutGuideItemBinding = LayoutGuideItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: Int?) {
        /**
         * A null item leaves the holder's image as it was.
         */
        item?.let {
            holder.binding.mIvPic.setImageResource(item)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
