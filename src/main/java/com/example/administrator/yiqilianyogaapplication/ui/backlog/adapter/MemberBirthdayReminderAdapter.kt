/*
 * Shows member birthday reminders. Each row has the name, phone number, birthday, the userinfo
 * text, a head picture and a sex icon. onCreateViewHolder creates a VH that inflates the row
 * layout. onBindViewHolder then writes each non-null item's fields into that binding, so every
 * view is set on each bind.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutMemberBirthdayReminderItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberBirthdayReminderBean

class MemberBirthdayReminderAdapter: BaseQuickAdapter<MemberBirthdayReminderBean, MemberBirthdayReminderAdapter.VH>() {
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: MemberBirthdayReminderBean?
    ) {
        item?.apply {
            holder.binding.apply {
                mTvName.text=realname
                mTvPhone.text="手机号：$moblie"
                // The birthday gets a "birthday" prefix, while userinfo is shown as it comes, with
                // no label.
                mTvBirthday.text="生日：${birthday}"
                mTvDay.text=userinfo

                // A failed picture load falls back to the default head portrait.
                Glide.with(mIvHeadPic).load(headimg)
                    .error(R.mipmap.def_head_portrait_icon)
                    .into(mIvHeadPic)

                // The man icon appears only for sex "1". Any other value, null included, gets the
                // female icon.
                if (sex == "1") {
                    mIvSex.setImageResource(R.mipmap.man_icon)
                } else {
                    mIvSex.setImageResource(R.mipmap.female_icon)
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated from the parent's context with attachToRoot false, leaving the
     * attaching to RecyclerView.
     */
    class VH (parent: ViewGroup, val  binding: LayoutMemberBirthdayReminderItemBinding =
            LayoutMemberBirthdayReminderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        :RecyclerView.ViewHolder(binding.root)
}
