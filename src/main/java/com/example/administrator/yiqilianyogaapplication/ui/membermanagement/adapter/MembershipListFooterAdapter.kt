/*
 * A single-item adapter that shows one footer row inflated from layout_footer_view, filling
 * mTvContent with the text given to the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.administrator.yiqilianyogaapplication.R

class MembershipListFooterAdapter(private val content: String) :
    BaseSingleItemAdapter<String, QuickViewHolder>() {
    /**
     * The bound item is ignored, and the text is always the constructor's content, so setting a
     * different item does not change what the footer shows.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
        holder.setText(R.id.mTvContent, content)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.layout_footer_view,parent)
    }
}
