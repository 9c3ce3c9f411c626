/*
 * Single-item footer adapter that inflates the footer layout and writes a label into mTvContent.
 * The label comes from the constructor and falls back to a fixed Chinese caption.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.administrator.yiqilianyogaapplication.R

class AttendCourseTimeFooterAdapter(private val content:String="新增上课时间") :
    BaseSingleItemAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
        // The bound item is ignored, so the shown text is always the constructor's content.
        holder.setText(R.id.mTvContent,content)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.layout_attend_course_footer_item,parent)
    }

}
