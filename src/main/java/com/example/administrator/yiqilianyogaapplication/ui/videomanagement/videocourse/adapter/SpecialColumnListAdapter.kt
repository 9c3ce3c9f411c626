/*
 * Binds VideoColumnListBean entries to column list rows: title, description, lesson progress,
 * cover, WeChat display switch and price. There is only the full bind path, so every refresh of a
 * row rewrites all of its views and reloads its image.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutSpecialColumnItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.VideoColumnListBean

class SpecialColumnListAdapter : BaseQuickAdapter<VideoColumnListBean, SpecialColumnListAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: LayoutSpecialColumnItemBinding = LayoutSpecialColumnItemBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: VideoColumnListBean?) {
        item?.run {
            holder.binding.mTvSpecialColumTitle.text = this.cname
            holder.binding.mTvSpecialColumnNote.text = this.desc
            // Joins snum and num with a slash and adds 节, so snum "3" and num "10" gives 3/10节.
            holder.binding.mTvCourseCount.text = this.snum + "/" + this.num + "节"
            // The switch is on only when isWeixin is exactly "0". Any other value, including null,
            // turns it off.
            holder.binding.mSwbWeChatShow.isChecked = (this.isWeixin == "0")
            Glide.with(holder.binding.mIvSpecialColumnPic).load(this.cimage).into(holder.binding.mIvSpecialColumnPic);
            // usrlimit "1" uses fprice. Every other value, including "10" and "11", uses hprice,
            // so the last two branches give the same text.
            when (this.usrlimit) {
                "1" -> {
                    holder.binding.mTvSpecialColumnPrice.text = "¥" + this.fprice
                }
                "10", "11" -> {
                    holder.binding.mTvSpecialColumnPrice.text = "¥" + this.hprice
                }
                else -> {
                    holder.binding.mTvSpecialColumnPrice.text = "¥" + this.hprice
                }
            }
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
