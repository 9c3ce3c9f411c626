/*
 * Shows a single footer row whose text is the item string, with the icon's rotation following that
 * text. "添加" leaves the icon at 0 degrees, and any other text turns it 45 degrees. The full bind
 * and the payload bind give the same result, so a partial refresh fully redraws the footer.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutCourseFeeSettingFooterItemBinding

class CourseFeeSettingFooterAdapter : BaseSingleItemAdapter<String, CourseFeeSettingFooterAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, item: String?) {
        item ?: return
        holder.binding.mTvContent.text = item
        // Example: "添加" shows rotation 0, while any other label shows 45. A null item leaves the
        // previous state untouched.
        if (item == "添加") {
            holder.binding.mIvFooterIcon.rotation = 0f
        } else {
            holder.binding.mIvFooterIcon.rotation = 45f
        }
    }

    /**
     * Repeats the full bind so the label and icon stay in sync after a payload update.
     */
    override fun onBindViewHolder(holder: VH, item: String?, payloads: List<Any>) {
        item ?: return
        holder.binding.mTvContent.text = item
        if (item == "添加") {
            holder.binding.mIvFooterIcon.rotation = 0f
        } else {
            holder.binding.mIvFooterIcon.rotation = 45f
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: LayoutCourseFeeSettingFooterItemBinding = LayoutCourseFeeSettingFooterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
