/*
 * Binds each shortcut menu entry to a tile showing its name, a picture loaded from menuUrl and a
 * fixed add icon. It uses the same item layout as the up-menu adapter, but here every row is bound
 * the same way, whatever its type field.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutMemberTerminalShortcutMenuItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalShortcutMenuBean

class MemberTerminalShortcutDownMenuAdapter : BaseQuickAdapter<MemberTerminalShortcutMenuBean, MemberTerminalShortcutDownMenuAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: MemberTerminalShortcutMenuBean?) {
        item ?: return
        holder.binding.mTvShortcutMenuName.text = item.menuName
        // The icon is always the add image here, while the up-menu adapter shows the delete image
        // on filled slots of the same layout.
        holder.binding.mIvShortcutIcon.setImageResource(R.mipmap.shortcut_menu_add_icon)
        // A failed picture load falls back to the empty-shortcut image, so the tile never stays
        // blank.
        Glide.with(holder.binding.mIVShortcutPic)
            .load(item.menuUrl)
            .error(R.mipmap.shortcut_menu_empty_icon)
            .into(holder.binding.mIVShortcutPic)
    }

    class VH(parent: ViewGroup, val binding: LayoutMemberTerminalShortcutMenuItemBinding =
        LayoutMemberTerminalShortcutMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
