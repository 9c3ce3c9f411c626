/*
 * Shows a list of rooms. Each row has the room's name, its capacity followed by 人, and an icon
 * that marks whether the room is selected. BaseQuickAdapter calls onCreateViewHolder to inflate a
 * row binding for each holder, then calls onBindViewHolder to fill that holder's views from a
 * RoomInfoBean.
 */
package com.example.administrator.yiqilianyogaapplication.ui.roommanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutRoomMangementItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.RoomInfoBean

class RoomManagementAdapter :
    BaseQuickAdapter<RoomInfoBean, RoomManagementAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: RoomInfoBean?) {
        // When the item is null, nothing is written, so the holder keeps whatever the previous row
        // showed.
        item?.run {
            holder.binding.mTvRoomName.text = roomname

            holder.binding.mTvRoomNumber.text =
                "${capacity}人"

            // Only the exact string "1" picks the selected icon. Any other value, including null,
            // gets the unselected icon, so every bind overwrites the icon of a recycled holder.
            holder.binding.mIvRoomChooseSeatPic.setImageResource(
                if (roomswitch == "1") R.mipmap.course_room_select_icon
                else R.mipmap.course_room_un_select_icon
            )
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * The layout is inflated against parent with attachToRoot false, because RecyclerView attaches
     * the root view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutRoomMangementItemBinding = LayoutRoomMangementItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
