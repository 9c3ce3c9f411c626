/*
 * Single-item header adapter that fills seven weekday labels, Monday to Sunday, from a list of
 * RankingCourseTitleBean. It always takes the full span of the list's layout.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutRankingHeadItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.RankingCourseTitleBean

class RankingCourseHeadAdapter :
    BaseSingleItemAdapter<List<RankingCourseTitleBean>, RankingCourseHeadAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, item: List<RankingCourseTitleBean>?) {
        item?.let {
            // Entries are read by position, index 0 for Monday through index 6 for Sunday, so the
            // list needs at least seven items. A shorter list throws IndexOutOfBoundsException,
            // items past index 6 are ignored, and a null list leaves the labels unchanged.
            holder.binding.mTvRankingHeadMonday.text=it[0].day
            holder.binding.mTvRankingHeadTuesday.text=it[1].day
            holder.binding.mTvRankingHeadWednesday.text=it[2].day
            holder.binding.mTvRankingHeadThursday.text=it[3].day
            holder.binding.mTvRankingHeadFriday.text=it[4].day
            holder.binding.mTvRankingHeadSaturday.text=it[5].day
            holder.binding.mTvRankingHeadSunday.text=it[6].day
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
    /**
     * Returning true for every item type lets the header stretch across all columns when the list
     * is laid out as a grid.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return true
    }

    class VH(
        parent: ViewGroup,
        val binding: LayoutRankingHeadItemBinding = LayoutRankingHeadItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
