/*
 * Shows each BrokerageListBean as a row with a name, a yen-prefixed amount and an avatar.
 * onCreateViewHolder creates a VH whose layout is inflated from the parent's context, and
 * onBindViewHolder fills that binding. If the avatar fails to load, Glide shows the default head
 * icon. A null item skips binding, so a recycled row keeps its previous contents.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutBrokerageItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.BrokerageListBean

class BrokerageAdapter : BaseQuickAdapter<BrokerageListBean,BrokerageAdapter.VH>(){


    override fun onBindViewHolder(holder: VH, position: Int, item: BrokerageListBean?) {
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
     * Because binding is a defaulted constructor parameter, VH(parent) inflates the layout with
     * attachToParent false, which leaves adding the view to the parent to RecyclerView.
     */
    class VH(parent: ViewGroup,
             val binding: LayoutBrokerageItemBinding = LayoutBrokerageItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        :RecyclerView.ViewHolder(binding.root)

}
