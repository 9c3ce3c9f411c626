/*
 * Binds each AuthenticationMessageListBean into a LayoutAuthenticationMessageItemBinding row of a
 * BaseQuickAdapter list. onCreateViewHolder builds a VH, which inflates its own binding, and
 * onBindViewHolder copies realname, phone and itime into that binding and picks a standing label
 * from the urole code.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutAuthenticationMessageItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.AuthenticationMessageListBean

class AuthenticationMessageListAdapter :
    BaseQuickAdapter<AuthenticationMessageListBean, AuthenticationMessageListAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: AuthenticationMessageListBean?) {

        // A null item skips every assignment, so a recycled holder keeps the texts of the row it
        // last showed.
        item?.let {
            holder.binding.mTvMembershipName.text = it.realname
            holder.binding.mTvPhone.text = it.phone
            holder.binding.mTvTime.text = it.itime

            // urole is matched as a string: "0" and "1" both get the visitor label, "10" gets the
            // member label, and any other value, null included, gets the unknown label. Every
            // branch sets the text, so a reused row never keeps an old label.
            when (it.urole) {
                "0" -> {
                    holder.binding.mTvStanding.text = "访客"
                }
                "1" -> {
                    holder.binding.mTvStanding.text = "访客"
                }
                "10" -> {
                    holder.binding.mTvStanding.text = "会员"
                }
                else -> {
                    holder.binding.mTvStanding.text = "未知"
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The default argument inflates the binding against parent with attachToRoot false, because
     * RecyclerView attaches the root view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutAuthenticationMessageItemBinding = LayoutAuthenticationMessageItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
    ) :
        RecyclerView.ViewHolder(binding.root)
}
