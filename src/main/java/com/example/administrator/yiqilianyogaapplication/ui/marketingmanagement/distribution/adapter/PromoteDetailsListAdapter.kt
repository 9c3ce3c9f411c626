/*
 * Shows PromoteDetailsUserListBean rows in a RecyclerView via BaseQuickAdapter, one view type and
 * one inflated binding per holder. Each bind fills the name, card name, time, avatar, a money line
 * and a commission line. Two amounts are shown: money in the withdraw view, txcash in the
 * commission view.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutPromoteDetailsListItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.PromoteDetailsUserListBean

class PromoteDetailsListAdapter: BaseQuickAdapter<PromoteDetailsUserListBean, PromoteDetailsListAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: PromoteDetailsUserListBean?) {
        // A null item leaves the row's views unwritten.
        item?.let {
            holder.binding.mTvName.text = it.buyname
            holder.binding.mTvCardName.text = it.cardName
            holder.binding.mTvPromoteDetailTime.text = it.stime
            // The money value gets only a ¥ prefix, with no unit suffix, so money "30" shows ¥30.
            holder.binding.mTvPromoteDetailWithdraw.text = "¥"+it.money

            // When the avatar load fails, Glide shows def_head_portrait_icon. The request is bound
            // to this image view, so a recycled row's earlier load gives way to it.
            Glide.with(holder.binding.mIvHeadPic)
                .load(it.headimg)
                .error(R.mipmap.def_head_portrait_icon)
                .into(holder.binding.mIvHeadPic)
            // The commission text uses txcash, not money. ftype "1" or "2" picks its own prefix,
            // and any other value falls to the plain one. For example, ftype "1" with txcash "8"
            // gives 一级提成: ¥8.
            when (it.ftype) {
                "1" -> {
                    holder.binding.mTvPromoteDetailCommission.text = "一级提成: ¥"+it.txcash
                }
                "2" -> {
                    holder.binding.mTvPromoteDetailCommission.text = "二级提成: ¥"+it.txcash
                }
                else -> {
                    holder.binding.mTvPromoteDetailCommission.text = "提成: ¥"+it.txcash
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)


    /**
     * The binding is inflated with the parent for layout params but not attached, since
     * RecyclerView attaches the root itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutPromoteDetailsListItemBinding = LayoutPromoteDetailsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
