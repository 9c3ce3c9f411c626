/*
 * Supplies a single header row for a ranking list, showing column titles fixed at construction.
 * The bound item is ignored, so the header text changes only by creating a new adapter with other
 * name and countName values.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.operation.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.administrator.yiqilianyogaapplication.R

class RankingDataHeadAdapter(private val name:String,private val countName:String) : BaseSingleItemAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
        holder.setText(R.id.mTvCoachName,name)
        holder.setText(R.id.mTvAttendanceCount,countName)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.layout_attendance_ranking_head,parent)
    }
}
