/*
 * Renders a numbered ranking of names and attendance counts as list rows. The base adapter calls
 * onCreateViewHolder, which inflates a row through view binding, then calls onBindViewHolder for
 * each bean to fill the row's three text fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.operation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutAttendanceRankingItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.VenueOperationDetailsAttendanceRankingDataBean

class AttendanceRankingAdapter :
    BaseQuickAdapter<VenueOperationDetailsAttendanceRankingDataBean, AttendanceRankingAdapter.VH>() {
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: VenueOperationDetailsAttendanceRankingDataBean?
    ) {
        item?.let {
            // The rank comes from the row position, not from the bean: position 0 shows 1 and
            // position 4 shows 5.
            holder.binding.mTvRanking.text = (position + 1).toString()
            holder.binding.mTvCoachName.text = item.realName
            holder.binding.mTvAttendanceCount.text = "${item.totalNum}次"
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: LayoutAttendanceRankingItemBinding = LayoutAttendanceRankingItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
