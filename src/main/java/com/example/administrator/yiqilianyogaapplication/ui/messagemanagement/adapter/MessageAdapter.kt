/*
 * Shows message list rows in a notice item layout, picking the title and content text by the row's
 * type and marking unread rows. A full bind sets the title, content, send time and unread marker.
 * A bind that carries payloads only re-applies the unread marker, so the text bound earlier stays
 * as it was. Null items are skipped in both binds.
 */
package com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutNoticeMessageItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MessageListBean

class MessageAdapter : BaseQuickAdapter<MessageListBean, MessageAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: MessageListBean?) {
        if (item != null) {
            // Type "0" takes its title from messTypeName. Every other type uses title. Types "2"
            // and the else branch bind the same way.
            when (item.type) {
                "0" -> {
                    holder.binding.mTvTitle.text = item.messTypeName
                    holder.binding.mTvContent.text = item.content
                }
                "1" -> {
                    holder.binding.mTvTitle.text = item.title
                    // For type "1" with contentType "4" the content is set to empty text instead
                    // of being left alone. A recycled holder would otherwise keep the previous
                    // row's content.
                    if (item.contentType == "4") {
                        holder.binding.mTvContent.text = ""
                    } else {
                        holder.binding.mTvContent.text = item.content
                    }
                }
                "2" -> {
                    holder.binding.mTvTitle.text = item.title
                    holder.binding.mTvContent.text = item.content
                }
                else -> {
                    holder.binding.mTvTitle.text = item.title
                    holder.binding.mTvContent.text = item.content
                }
            }
            holder.binding.mTvTime.text = "发送时间：" + item.stimeDate
            // Only yidu == 0 shows the unread marker. GONE also removes it from the layout, so it
            // takes no space.
            holder.binding.mViewRead.visibility = if (item.yidu == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * This payload bind leaves title, content and time untouched and refreshes only the read
     * state, for example after a message is marked read.
     */
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: MessageListBean?,
        payloads: List<Any>
    ) {
        if (item != null) {
            holder.binding.mViewRead.visibility = if (item.yidu == 0) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        VH(parent)

    /**
     * The binding is inflated from the parent's context with attachToRoot false by default,
     * because RecyclerView attaches item views itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutNoticeMessageItemBinding = LayoutNoticeMessageItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
