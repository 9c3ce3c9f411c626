/*
 * Shows poster categories as an icon with a name and highlights one row by position.
 * mChoosePosition is the state shared by the bind and by setChoosePosition. Callers move the
 * highlight through setChoosePosition, which rebinds every row so the old and new rows both
 * redraw.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutPosterCategoryItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.PosterCategoryBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class PosterCategoryAdapter : BaseQuickAdapter<PosterCategoryBean, PosterCategoryAdapter.VH>() {

    /**
     * The highlighted index starts at 0, so the first category is highlighted before any selection
     * is made. It is never checked against the item count, so an out-of-range value highlights no
     * row.
     */
    private var mChoosePosition = 0

    class VH(
        parent: ViewGroup,
        val binding: LayoutPosterCategoryItemBinding = LayoutPosterCategoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: PosterCategoryBean?) {
        item?.let {
            holder.binding.mTvPosterCategoryName.text = item.name
            Glide.with(holder.binding.mIvPosterCategory)
                .load(item.iconAddr).into(holder.binding.mIvPosterCategory)
            // Both branches set the text colour and stroke width, so a recycled holder drops a
            // stale highlight. The stroke colour is set only when selected, and an unselected row
            // hides it by using width 0.
            if (position == mChoosePosition) {

                holder.binding.mTvPosterCategoryName.setTextColor(
                    getThemeSubjectColor(
                        context, R.attr.themeSubjectColor
                    )
                )
                holder.binding.mIvPosterCategory.strokeWidth = 1f
                holder.binding.mIvPosterCategory.strokeColor =
                    getThemeSubjectColor(context, R.attr.themeSubjectColor)
            } else {
                holder.binding.mTvPosterCategoryName
                    .setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                holder.binding.mIvPosterCategory.strokeWidth = 0f
            }
        }
    }

    fun setChoosePosition(position: Int) {
        mChoosePosition = position
        // notifyDataSetChanged rebinds all rows, which repaints both the previously highlighted
        // row and the new one. Without it, the change would show only on rows bound later.
        notifyDataSetChanged()
    }
}
