/*
 * Lists RoomInfoBean rows with the room name, a selection mark driven by the choose flag, and a
 * room picture chosen from roomswitch. VH inflates the room row binding against the parent without
 * attaching it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutRoomChooseItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.RoomInfoBean

class ChooseCourseRoomAdapter : BaseQuickAdapter<RoomInfoBean,ChooseCourseRoomAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: RoomInfoBean?) {
        item?.let {
            holder.binding.mTvRoomName.text=it.roomname
            // Each view property is set in both branches on every bind, so a recycled row carries
            // no selection or picture from a previous room.
            holder.binding.mIvSelectPic.visibility=if (item.choose) View.VISIBLE else View.GONE
           // Only the exact string "0" picks room_pic_not, and any other value picks room_pic.
           if (item.roomswitch == "0"){
               holder.binding.mIvRoomPic.setImageResource(R.mipmap.room_pic_not)
           }else{
               holder.binding.mIvRoomPic.setImageResource(R.mipmap.room_pic)
           }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup,val binding: LayoutRoomChooseItemBinding=LayoutRoomChooseItemBinding.inflate(
        LayoutInflater.from(parent.context),parent,false)
    ):RecyclerView.ViewHolder(binding.root)
}
