/*
 * Shows recommendation entries in a list the user can reorder by dragging, labelling each row by a
 * field chosen from the constructor's type. Because the adapter implements
 * DragAndSwipeDataCallback, a drag helper calls dataMove during a drag, and move reorders the
 * adapter's own list so the data order follows the screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutMemberTerminalRecommendationItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.RecommendationSettingListBean

class MemberTerminalRecommendationAdapter(private val type: Int) : BaseQuickAdapter<RecommendationSettingListBean, MemberTerminalRecommendationAdapter.VH>(),
    DragAndSwipeDataCallback {
    override fun onBindViewHolder(holder: VH, position: Int, item: RecommendationSettingListBean?) {
        item ?: return
        // type 1 lists courses by name, type 2 lists coaches by real name
        when (type) {
            1 -> holder.binding.mTvName.text = item.name
            2 -> holder.binding.mTvName.text = item.realname
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated from the parent's context but not attached, leaving RecyclerView to
     * add the row itself.
     */
    class VH(parent: ViewGroup, val binding: LayoutMemberTerminalRecommendationItemBinding = LayoutMemberTerminalRecommendationItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    /**
     * Called while an item is being dragged; moving the backing list keeps later reads of the data
     * in the on-screen order.
     */
    override fun dataMove(fromPosition: Int, toPosition: Int) {
        move(fromPosition, toPosition)
    }

    override fun dataRemoveAt(position: Int) {
    }

}
