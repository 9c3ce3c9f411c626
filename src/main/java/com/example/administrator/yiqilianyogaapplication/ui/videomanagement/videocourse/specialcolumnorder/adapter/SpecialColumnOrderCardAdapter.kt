/*
 * Shows card-payment order records in a RecyclerView, one row per record with member name, card
 * name, time, amount and avatar. The BaseQuickAdapter list supplies the records;
 * onCreateViewHolder inflates a new row for each holder and onBindViewHolder fills that row from
 * the record at its position.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.specialcolumnorder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutVideoOrderDetailsItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.SpecialColumnOrderListCardBean

class SpecialColumnOrderCardAdapter
    : BaseQuickAdapter<SpecialColumnOrderListCardBean, SpecialColumnOrderCardAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    // The row is filled only when the item is non-null. The amount text comes from the piont
    // field, used as it stands.
    override fun onBindViewHolder(holder: VH, position: Int, item: SpecialColumnOrderListCardBean?) {
        item?.let {
            holder.binding.mTvMemberName.text = it.username
            holder.binding.mTvCardName.text = it.cardName
            holder.binding.mTvTime.text = it.stime
            holder.binding.mTvMoney.text = it.piont
            // Glide ties the request to the image view. If the avatarurl load fails, the default
            // head portrait mipmap is shown instead.
            Glide.with(holder.binding.mIvMemberPic)
                .load(it.avatarurl)
                .error(R.mipmap.def_head_portrait_icon)
                .into(holder.binding.mIvMemberPic)
        }
    }

    // The binding defaults to a fresh inflation with attachToParent false, because RecyclerView
    // attaches the row itself; callers pass only the parent.
    class VH(
        parent: ViewGroup,
        val binding: LayoutVideoOrderDetailsItemBinding = LayoutVideoOrderDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
