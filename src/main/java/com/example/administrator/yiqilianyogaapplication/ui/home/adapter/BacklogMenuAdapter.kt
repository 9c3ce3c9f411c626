/*
 * Provides a fixed list of eleven backlog menu entries and a RecyclerView adapter that shows each
 * entry's icon and title. The list goes straight into the BaseQuickAdapter constructor, so the
 * adapter holds its items from creation and needs no later submit. VH inflates the row binding,
 * and onBindViewHolder copies each entry's fields into it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutBacklogItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.BacklogMenuBean

/**
 * List order is display order. The integers run 1 through 11, and this adapter never reads them,
 * because binding uses only the title and the icon.
 */
val backlogMenuList = listOf(
    BacklogMenuBean("会员卡有效期", R.mipmap.backlog_validity_icon, 1),
    BacklogMenuBean("会员卡余额", R.mipmap.backlog_member_card_balance_icon, 2),
    BacklogMenuBean("会员生日", R.mipmap.backlog_birth_icon, 3),
    BacklogMenuBean("多天未上课", R.mipmap.backlog_not_in_classes_icon, 4),
    BacklogMenuBean("入会纪念日", R.mipmap.backlog_initiation_day_icon, 5),
    BacklogMenuBean("课程取消提醒", R.mipmap.backlog_course_cancel_icon, 6),
    BacklogMenuBean("发会员卡", R.mipmap.backlog_issue_member_card_icon, 7),
    BacklogMenuBean("回访提醒", R.mipmap.backlog_return_visit_icon, 8),
    BacklogMenuBean("开卡提醒", R.mipmap.backlog_open_card_icon, 9),
    BacklogMenuBean("请假到期提醒", R.mipmap.backlog_leave_expire_icon, 10),
    BacklogMenuBean("私教约课提醒", R.mipmap.backlog_personal_training_icon, 11)
)

class BacklogMenuAdapter : BaseQuickAdapter<BacklogMenuBean, BacklogMenuAdapter.VH>(backlogMenuList){
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    // A null item skips apply, so the holder keeps whatever it showed last.
    override fun onBindViewHolder(holder: VH, position: Int, item: BacklogMenuBean?) {
        item?.apply {
            holder.binding.mIvIcon.setImageResource(icon)
            holder.binding.mTvTitle.text = title
        }
    }

    // The binding is inflated from the parent's context with attachToRoot false. RecyclerView
    // attaches item views itself, and passing the parent lets the root's layout params resolve.
    class VH(
        parent: ViewGroup,
        val binding: LayoutBacklogItemBinding = LayoutBacklogItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
