/*
 * Turns each commodity-setting bean into one list row: onCreateViewHolder inflates a fresh binding
 * for each holder, and onBindViewHolder writes three labelled text fields into that binding.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.writeoff.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutDouyinCommoditySettingItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.DouyinCommoditySettingListBean

class DouYinCommoditySettingListAdapter:
    BaseQuickAdapter<DouyinCommoditySettingListBean, DouYinCommoditySettingListAdapter.VH>() {
    override fun onBindViewHolder(
        holder: VH, position: Int, item: DouyinCommoditySettingListBean?
    ) {
        // A null item binds nothing, so a recycled row keeps the text of the item it last showed.
        item?.let { bean ->
            holder.binding.apply {
                // Each field is a fixed label prefix joined to the bean value by plain string
                // concatenation.
                mTvCommodityPid.setText("抖音PID："  +bean.skuId)
                mTvCommodityName.setText("抖音商品名称："  +bean.skuName)
                mTvCommodityCard.setText("豌豆会员卡："  +bean.cardName)

            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    class VH(
        parent: ViewGroup,
        val binding: LayoutDouyinCommoditySettingItemBinding = LayoutDouyinCommoditySettingItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
