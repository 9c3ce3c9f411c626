/*
 * Shows the chosen shortcut slots in a grid the user can reorder by dragging, with two appearances
 * chosen by each bean's type. A bean of type 1 is a filled slot showing its name, remote picture
 * and a delete icon. Any other type is drawn as an empty slot with no text and no icon.
 * getItemViewType returns that same type, so filled and empty slots are recycled in separate
 * pools. During a drag, dataMove calls move, so the list order follows the screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutMemberTerminalShortcutMenuItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalShortcutMenuBean

class MemberTerminalShortcutUpMenuAdapter : BaseQuickAdapter<MemberTerminalShortcutMenuBean, MemberTerminalShortcutUpMenuAdapter.VH>(), DragAndSwipeDataCallback {

    override fun onBindViewHolder(holder: VH, position: Int, item: MemberTerminalShortcutMenuBean?) {
        item ?: return
        // Only type 1 counts as filled, and every other value falls to the empty-slot branch.
        if(item.type == 1){
            // Visibility is restored here because the else branch hides the icon on the same
            // layout.
            holder.binding.mIvShortcutIcon.visibility = View.VISIBLE
            holder.binding.mTvShortcutMenuName.text = item.menuName
            holder.binding.mIvShortcutIcon.setImageResource(R.mipmap.shortcut_menu_delete_icon)
            Glide.with(holder.binding.mIVShortcutPic)
                .load(item.menuUrl)
                .error(R.mipmap.shortcut_menu_empty_icon)
                .into(holder.binding.mIVShortcutPic)
        }else{
            // Text is cleared rather than left alone, so an empty slot never shows an earlier menu
            // name.
            holder.binding.mTvShortcutMenuName.text = ""
            holder.binding.mIvShortcutIcon.visibility = View.GONE
            holder.binding.mIVShortcutPic.setImageResource(R.mipmap.shortcut_menu_empty_icon)
        }
    }

    class VH(parent: ViewGroup, val binding: LayoutMemberTerminalShortcutMenuItemBinding =
        LayoutMemberTerminalShortcutMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Using the bean's type as the view type keeps filled and empty holders apart, for example
     * type 1 items never reuse a holder last bound as an empty slot.
     */
    override fun getItemViewType(position: Int, list: List<MemberTerminalShortcutMenuBean>): Int {
        return list[position].type
    }

    /**
     * Reorders the adapter's own list to match a drag, which puts filled and empty slots in their
     * new positions.
     */
    override fun dataMove(fromPosition: Int, toPosition: Int) {
        move(fromPosition, toPosition)
    }

    override fun dataRemoveAt(position: Int) {
    }
}
