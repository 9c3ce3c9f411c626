/*
 * Shows one card-opening reminder per row: the member's name, the card name, the opening date, the
 * validity and a head picture. VH inflates the row once, and onBindViewHolder fills its views
 * again for each bound position.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutCardOpenReminderItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CardOpenReminderBean

class CardOpenReminderAdapter : BaseQuickAdapter<CardOpenReminderBean, CardOpenReminderAdapter.VH>() {

    /**
     * A null item is skipped, so none of the row's views are set for that position.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: CardOpenReminderBean?) {
        item?.apply {
            holder.binding.apply {
                mTvMemberName.text = realname
                // Fixed prefixes label the values as card name and opening date. The validity text
                // is joined straight after its label.
                mTvCardName.text = "卡名：$cardName"
                mTvOpenTime.text = "开卡日期：$opencardTime"
                mTvCardValidity.text = "有效期$validTill"

                // Glide ties the request to the image view, and shows the default head portrait if
                // the picture fails to load.
                Glide.with(mIvHeadPic).load(headimg)
                    .error(R.mipmap.def_head_portrait_icon)
                    .into(mIvHeadPic)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is created as a default argument, inflated against the parent with attachToRoot
     * false, because RecyclerView attaches the item view itself.
     */
    class VH(parent: ViewGroup,val  binding: LayoutCardOpenReminderItemBinding =
            LayoutCardOpenReminderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root) {

    }
}
