/*
 * Shows each recommended-gift record as a list row with the person's real name, phone, creation
 * time and status text, and colors the status text by its value. onCreateViewHolder builds a VH
 * that inflates the row, and onBindViewHolder fills it, skipping null items.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutRecommendationGiftItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.RecommendedGiftListBean

/**
 * 功能：我的推荐礼品列表
 */
class RecommendationGiftAdapter :
    BaseQuickAdapter<RecommendedGiftListBean, RecommendationGiftAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: RecommendedGiftListBean?) {
        item?.let {
            holder.binding.apply {
                mTvUserName.text = item.realname
                mTvPhone.text = item.phone
                mTvTime.text = item.createTime
                mTvState.text = item.flag

                // Exact text match: only "已购买" gets the theme color and every other flag, null
                // included, gets panda. Setting a color in both branches keeps a recycled row from
                // keeping the previous item's color.
                if (item.flag == "已购买") {
                    mTvState.setTextColor(ContextCompat.getColor(context, R.color.defSubjectColor))
                } else {
                    mTvState.setTextColor(ContextCompat.getColor(context, R.color.panda))
                }
            }
        }
    }

    /**
     * The row is inflated without attaching to parent; RecyclerView adds it when it is shown.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutRecommendationGiftItemBinding = LayoutRecommendationGiftItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
