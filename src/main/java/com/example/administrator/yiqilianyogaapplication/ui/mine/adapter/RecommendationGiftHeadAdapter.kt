/*
 * Supplies one fixed header row to a list. onCreateViewHolder inflates the same layout for every
 * holder, and onBindViewHolder does nothing, so the item passed in never affects what is shown,
 * even when it is null.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.administrator.yiqilianyogaapplication.R

/**
 * 功能：我的推荐礼品列表的表头（列名在布局里）
 */
class RecommendationGiftHeadAdapter : BaseSingleItemAdapter<Any, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, item: Any?) {
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.layout_recommendation_gift_head_item, parent)
    }
}
