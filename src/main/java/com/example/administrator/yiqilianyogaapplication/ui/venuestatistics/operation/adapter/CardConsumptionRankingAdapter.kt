/*
 * Renders a numbered ranking of names and card counts, reusing the attendance ranking row layout.
 * The base adapter calls onCreateViewHolder to inflate a row through view binding, then
 * onBindViewHolder for each bean to fill it. Only the count suffix 张 differs from the attendance
 * version.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.operation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutAttendanceRankingItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.VenueOperationCardConsumptionRankingDataBean

class CardConsumptionRankingAdapter :
    BaseQuickAdapter<VenueOperationCardConsumptionRankingDataBean, CardConsumptionRankingAdapter.VH>() {
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: VenueOperationCardConsumptionRankingDataBean?
    ) {
        item?.let {
            // The rank is derived from the row position, so the list must already be in ranked
            // order: position 2 shows 3.
            holder.binding.mTvRanking.text = (position + 1).toString()
            holder.binding.mTvCoachName.text = item.realName
            holder.binding.mTvAttendanceCount.text = "${item.totalNum}张"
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
