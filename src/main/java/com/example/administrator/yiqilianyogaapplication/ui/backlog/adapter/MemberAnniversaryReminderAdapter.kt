/*
 * Renders membership-anniversary reminders. Each row shows a member's name, phone number, join
 * time, a sex icon and a head picture. onCreateViewHolder returns a VH whose default binding
 * inflates the row. onBindViewHolder fills that binding from each non-null item and leaves the row
 * untouched for a null one.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutMemberAnniversaryReminderItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberAnniversaryReminderBean

class MemberAnniversaryReminderAdapter :
    BaseQuickAdapter<MemberAnniversaryReminderBean, MemberAnniversaryReminderAdapter.VH>(){
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: MemberAnniversaryReminderBean?
    ) {
        item?.apply {
            holder.binding.apply {
                mTvName.text=realname
                // The prefixes label the values as phone number and join time.
                mTvPhone.text="手机号：$moblie"
                mTvAnniversary.text="入会时间：$jointime"

                // Only a sex value equal to "1" shows the man icon. Every other value, including
                // null or "2", shows the female icon.
                mIvSex.setImageResource(if(sex=="1")R.mipmap.man_icon else R.mipmap.female_icon)
                Glide.with(mIvHeadPic).load(headimg).error(R.mipmap.def_head_portrait_icon).into(mIvHeadPic)
            }
        }
    }

    /**
     * The binding defaults to a fresh inflation that is not attached to the parent, since
     * RecyclerView attaches item views itself.
     */
    class VH (parent: ViewGroup, val  binding: LayoutMemberAnniversaryReminderItemBinding =
            LayoutMemberAnniversaryReminderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
