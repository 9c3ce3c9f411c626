/*
 * Binds member records to list rows: a two-color name line, the credit total, a sex icon and an
 * avatar loaded through Glide. It keeps no state of its own, so every bind rewrites all of these
 * views from the bean. That matters because recycled rows would otherwise show leftovers from an
 * earlier member.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutMembershipItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipInfoBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

class MembershipListAdapter :
    BaseQuickAdapter<MembershipInfoBean, MembershipListAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: MembershipInfoBean?) {
        item?.let {
            // Example: realname "A" with nickname "B" renders as "A（B）", with the nickname part in
            // the panda color. When isStrEmpty reports the nickname empty, an empty string is
            // appended, so no empty brackets appear.
            SpanUtils.with(holder.binding.mTvMemberName).append(it.realname)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_333333))
                .append(if (isStrEmpty(it.nickname)) "" else "（${it.nickname}）")
                .setForegroundColor(ContextCompat.getColor(context, R.color.panda))
                .create()
            holder.binding.mTvIntegral.text = "积分：${it.credit}"
            // Only the exact string "1" picks the man icon. Any other value, including null or an
            // empty string, shows the female icon.
            if (it.sex == "1") {
                holder.binding.mIvSex.setImageResource(R.mipmap.man_icon)
            } else {
                holder.binding.mIvSex.setImageResource(R.mipmap.female_icon)
            }
            // If loading headimg fails, the default portrait resource is shown in its place.
            Glide.with(holder.binding.mIvMemberHead).load(it.headimg).error(R.mipmap.def_head_portrait_icon)
                .into(holder.binding.mIvMemberHead)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: LayoutMembershipItemBinding = LayoutMembershipItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
