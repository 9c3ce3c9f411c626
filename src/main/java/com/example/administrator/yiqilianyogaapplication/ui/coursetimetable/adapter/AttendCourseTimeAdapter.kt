/*
 * Binds each AttendCourseTimeBean into a row showing a month-day/weeks date, an hour:minute time
 * and a delete icon whose visibility follows the bean's editor flag. VH inflates the row binding
 * against the parent without attaching it, so the RecyclerView adds the view itself.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutAddAttendCourseTimeItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.AttendCourseTimeBean

class AttendCourseTimeAdapter : BaseQuickAdapter<AttendCourseTimeBean, AttendCourseTimeAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: AttendCourseTimeBean?) {
        item?.let {
            holder.binding.mTvDate.text="${it.month}-${it.day}/${it.weeks}"
            // The fields go into the text as they stand. No padding or formatting is added here.
            holder.binding.mTvTime.text="${it.hour}:${it.minute}"
            // The icon is hidden when editor is true and shown otherwise, so a row with editor set
            // has no delete control.
            holder.binding.mIvDelete.visibility=if (it.editor) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup,val binding: LayoutAddAttendCourseTimeItemBinding=LayoutAddAttendCourseTimeItemBinding.inflate(LayoutInflater.from(parent.context),parent, false)) :
        RecyclerView.ViewHolder(binding.root)

}
