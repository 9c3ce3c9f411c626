/*
 * Shows each UserPromoteDetailsListBean as a row with a real name, a yen-prefixed money amount and
 * an avatar. onCreateViewHolder creates a VH that inflates its own binding, and onBindViewHolder
 * fills it. If the avatar fails to load, Glide falls back to the default head icon. A null item
 * leaves a recycled row untouched.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutEmployeePromoteDateilsItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.UserPromoteDetailsListBean

class EmployeePromoteDetailsAdapter : BaseQuickAdapter<UserPromoteDetailsListBean,EmployeePromoteDetailsAdapter.VH>() {


    override fun onBindViewHolder(holder: VH, position: Int, item: UserPromoteDetailsListBean?) {
        item?.let {
            holder.binding.mTvName.text = it.realname
            holder.binding.mTvMoney.text = "¥${it.money}"
            Glide.with(holder.binding.mIvHeadPic).load(it.avatarurl)
                .error(R.mipmap.def_head_portrait_icon).into(holder.binding.mIvHeadPic)
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding defaults to inflating from parent's context without attaching to it, so
     * VH(parent) alone is enough and RecyclerView adds the view itself.
     */
    class VH(parent: ViewGroup,
             val binding: LayoutEmployeePromoteDateilsItemBinding = LayoutEmployeePromoteDateilsItemBinding.inflate(
                 LayoutInflater.from(parent.context),parent,false))
        :RecyclerView.ViewHolder(binding.root)

}
