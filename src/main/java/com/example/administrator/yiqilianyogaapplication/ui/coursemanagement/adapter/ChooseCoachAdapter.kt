/*
 * Renders a single-choice coach list in which each row shows the employee's real name and avatar,
 * plus a selection marker that is visible only while item.choose is true. Selection lives on the
 * EmployeeInfoBean items, and this adapter only reflects it. Setting choose and notifying the
 * adapter is what redraws the marker.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutChooseCoachItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeInfoBean

/**
 * 选择教练adapter
 */
class ChooseCoachAdapter :
    BaseQuickAdapter<EmployeeInfoBean, ChooseCoachAdapter.VH>() {

    /**
     * Inflates with attachToParent false, because RecyclerView attaches the row itself.
     */
    class VH(parent: ViewGroup, val binding: LayoutChooseCoachItemBinding = LayoutChooseCoachItemBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: EmployeeInfoBean?) {
        item?.let {
            // GONE removes the marker's space entirely when the row is not chosen.
            holder.binding.mIvSelectPic.visibility = if (item.choose) View.VISIBLE else View.GONE
            holder.binding.mTvCoachName.text = item.realname

            Glide.with(holder.binding.mIvCoachPic)
                .load(item.avatarurl)
                .error(if (item.sex == "1") R.mipmap.employ_boy else R.mipmap.employ_girl)
                .into(holder.binding.mIvCoachPic)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
