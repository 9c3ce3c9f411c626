/*
 * Supplies a single footer row that inflates the add-data footer layout and shows the text given
 * to the constructor.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.administrator.yiqilianyogaapplication.R

class AddDataFooterAdapter(private val content:String): BaseSingleItemAdapter<String,QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
        // The bound item is ignored, so the row always shows the constructor text whatever item
        // the adapter holds.
        holder.setText(R.id.mTvContent,content)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.layout_add_data_footer_view, parent)
    }
}
