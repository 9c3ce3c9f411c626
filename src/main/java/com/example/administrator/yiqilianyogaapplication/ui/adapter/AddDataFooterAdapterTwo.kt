/*
 * Shows a single footer row whose text is fixed by the string passed to the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.administrator.yiqilianyogaapplication.R

/**
 *    desc   : 只有文字的底部适配器
 */
class AddDataFooterAdapterTwo(private val content:String)
    :BaseSingleItemAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
        // The bound item is ignored and the constructor's content is always shown, so replacing
        // the item does not change the text.
        holder.setText(R.id.mTvContent,content)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.layout_add_data_footer_view_two,parent)
}
