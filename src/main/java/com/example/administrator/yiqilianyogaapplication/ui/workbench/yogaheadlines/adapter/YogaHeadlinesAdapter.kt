/*
 * Shows yoga headline entries in a RecyclerView list through BaseQuickAdapter: onCreateViewHolder
 * builds a VH that inflates the item layout binding, and onBindViewHolder copies a headline's
 * title, publish time and tag name into that binding's views and has Glide load its cover picture.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.yogaheadlines.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutYogaHeadlinesItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.YogaHeadlinesBean

class YogaHeadlinesAdapter : BaseQuickAdapter<YogaHeadlinesBean, YogaHeadlinesAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: YogaHeadlinesBean?) {
        // Null items are skipped, so a recycled row keeps whatever it showed when it was last
        // bound.
        if (item == null) return

        holder.binding.mTvHeadlinesTitle.text = item.title

        holder.binding.mTvTime.text = item.pubtime

        holder.binding.mTvTag.text = item.name

        // The same cover icon is the placeholder while loading and the image shown when the load
        // fails.
        Glide.with(holder.binding.mIvYogaHeadlinesCoverPic)
            .load(item.pictop)
            .error(R.mipmap.cover_icon)
            .placeholder(R.mipmap.cover_icon)
            .into(holder.binding.mIvYogaHeadlinesCoverPic)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding defaults to a fresh inflation against parent with attachToRoot false, so
     * RecyclerView attaches the row itself while the parent's layout params still apply.
     */
    class VH(parent: ViewGroup, val binding: LayoutYogaHeadlinesItemBinding =
        LayoutYogaHeadlinesItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )) :
        RecyclerView.ViewHolder(binding.root)

}
