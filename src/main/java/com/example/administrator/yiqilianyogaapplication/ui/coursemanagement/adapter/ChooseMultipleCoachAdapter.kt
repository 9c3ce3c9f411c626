/*
 * Renders a multi-select coach list in which each row shows the real name, a checkbox mirroring
 * item.choose, and an avatar loaded with Glide. Selection state lives on the EmployeeInfoBean
 * items. A payload bind resets only the checkbox, so toggling choose with a payload notify does
 * not reload the avatar or rebind the name.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutMultipleChooseCoachItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeInfoBean

/**
 * 多选教练adapter
 */
class ChooseMultipleCoachAdapter :
    BaseQuickAdapter<EmployeeInfoBean, ChooseMultipleCoachAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: LayoutMultipleChooseCoachItemBinding =
        LayoutMultipleChooseCoachItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: EmployeeInfoBean?) {
        item?.let {
            holder.binding.mTvCoachName.text = item.realname
            // No check listener is set here, so the checkbox only displays choose and does not
            // change it.
            holder.binding.mCbChoose.isChecked = item.choose

            Glide.with(holder.binding.mIvCoachPic)
                .load(item.avatarurl)
                .error(if (item.sex == "1") R.mipmap.employ_boy else R.mipmap.employ_girl)
                .into(holder.binding.mIvCoachPic)
        }
    }

    /**
     * The payloads are not inspected; every payload bind just re-syncs the checkbox.
     */
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: EmployeeInfoBean?,
        payloads: List<Any>
    ) {
        item?.let {
            holder.binding.mCbChoose.isChecked = item.choose
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
