/*
 * Binds each VideoColumnListBean to a selectable row showing a checkbox, title, lesson count,
 * cover image and price. onCreateViewHolder builds a VH, which inflates the item binding once per
 * row, and the full onBindViewHolder fills every view. The payload overload resets only the
 * checkbox from the item's choose flag, so a partial refresh leaves the other views as they were
 * last bound.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutVideoChooseColumnItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.VideoColumnListBean

class VideoChooseSpecialColumnAdapter :
    BaseQuickAdapter<VideoColumnListBean, VideoChooseSpecialColumnAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: LayoutVideoChooseColumnItemBinding =
        LayoutVideoChooseColumnItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: VideoColumnListBean?) {
        item?.run {
            holder.binding.run {
                mCbChoose.isChecked = item.choose
                mTvColumnTitle.text = cname
                // Shows snum over num, so snum 3 and num 10 give "3/10节".
                mTvPlayCount.text = "$snum/${num}节"
                Glide.with(mIvColumnPic).load(cimage).into(mIvColumnPic)
                // A usrlimit of "1" shows fprice and "10" or "11" show hprice; any other value,
                // including null, clears the price text.
                when (item.usrlimit) {
                    "1" -> {
                        mTvColumnPrice.text = "¥${fprice}"
                    }

                    "10", "11" -> {
                        mTvColumnPrice.text = "¥${hprice}"
                    }

                    else -> {
                        mTvColumnPrice.text = ""
                    }
                }


            }

        }
    }

    override fun onBindViewHolder(
        holder: VH, position: Int, item: VideoColumnListBean?, payloads: List<Any>
    ) {
        // A null item leaves the row unchanged, and the checkbox uses the same choose flag as the
        // full bind.
        item?.run {
            holder.binding.mCbChoose.isChecked = item.choose
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
