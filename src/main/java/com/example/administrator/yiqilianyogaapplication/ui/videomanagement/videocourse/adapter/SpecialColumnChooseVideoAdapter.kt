/*
 * Binds VideoListBean rows to a checkable item for choosing videos. Each row shows the check
 * state, name, play count, cover image and a price. The full bind sets every view. The payload
 * bind only resyncs the checkbox from choose, so a partial refresh can toggle selection without
 * reloading the image or text. The price depends on usrlimit.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutVideoChooseColumnItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.VideoListBean

class SpecialColumnChooseVideoAdapter : BaseQuickAdapter<VideoListBean, SpecialColumnChooseVideoAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: LayoutVideoChooseColumnItemBinding = LayoutVideoChooseColumnItemBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false)) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null item leaves the recycled row showing its old data.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: VideoListBean?) {
        item?.run {
            holder.binding.mCbChoose.isChecked = this.choose
            holder.binding.mTvColumnTitle.text = this.name
            holder.binding.mTvPlayCount.text = "播放" + this.hits
            Glide.with(holder.binding.mIvColumnPic).load(this.pic1).into(holder.binding.mIvColumnPic)
            // usrlimit "1" shows fprice, while "10" or "11" show hprice. So usrlimit "10" with
            // hprice "30" shows ¥30. Any other value clears the text, so a recycled row does not
            // keep an earlier price.
            when (this.usrlimit) {
                "1" -> {
                    holder.binding.mTvColumnPrice.text = "¥" + this.fprice
                }

                "10", "11" -> {
                    holder.binding.mTvColumnPrice.text = "¥" + this.hprice
                }

                else -> {
                    holder.binding.mTvColumnPrice.text = ""
                }
            }
        }

    }

    /**
     * Used when a payload is present. The payload contents are ignored, and only the checkbox is
     * updated.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: VideoListBean?, payloads: List<Any>) {
        item?.run {
            holder.binding.mCbChoose.isChecked = this.choose
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
