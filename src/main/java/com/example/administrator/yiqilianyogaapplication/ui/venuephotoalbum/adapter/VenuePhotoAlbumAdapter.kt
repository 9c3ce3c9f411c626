/*
 * Shows venue photo albums in a RecyclerView by binding each VenuePhotoAlbumBean into an inflated
 * item layout. An item with addType set becomes a fixed add tile. Any other item becomes an album
 * tile with a cover image, its name, a picture count and a delete icon that can be shown or
 * hidden. Every field is written on every bind, so a recycled holder never keeps values from an
 * earlier item.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuephotoalbum.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutVenuePhotoAlbumItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.VenuePhotoAlbumBean

class VenuePhotoAlbumAdapter :
    BaseQuickAdapter<VenuePhotoAlbumBean, VenuePhotoAlbumAdapter.VH>() {
    /**
     * The default argument inflates the item layout with attachToParent false, because
     * RecyclerView attaches the returned root itself.
     */
    class VH(parent: ViewGroup, binding: LayoutVenuePhotoAlbumItemBinding = LayoutVenuePhotoAlbumItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root) {
        val binding: LayoutVenuePhotoAlbumItemBinding = binding
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: VenuePhotoAlbumBean?) {
        item?.let {
            // Add tile: the texts and the delete icon are reset here because this holder may have
            // shown an album before.
            if (it.addType){
                Glide.with(holder.binding.mIvVenueAlbumPic).load(R.mipmap.add_album_icon)
                    .into(holder.binding.mIvVenueAlbumPic)
                holder.binding.mTvVenueAlbumName.text = ""
                holder.binding.mTvVenueAlbumCount.text = ""
                holder.binding.mIvDelete.visibility = View.GONE
            }else{
                // The first group picture is used as the cover, and the default cover image is
                // shown if loading it fails; an empty group skips straight to the default cover.
                if (it.group.isNotEmpty()){
                    Glide.with(holder.binding.mIvVenueAlbumPic).load(it.group[0].imgurl)
                        .error(R.mipmap.def_photo_album_cover_icon)
                        .into(holder.binding.mIvVenueAlbumPic)
                }else{
                    Glide.with(holder.binding.mIvVenueAlbumPic).load(R.mipmap.def_photo_album_cover_icon)
                        .into(holder.binding.mIvVenueAlbumPic)
                }
                holder.binding.mTvVenueAlbumName.text = it.name
                // The count is the number of pictures in the group, e.g. a group of 3 shows "3".
                holder.binding.mTvVenueAlbumCount.text = it.group.size.toString()
                holder.binding.mIvDelete.visibility = if (it.showDelete) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * viewType is ignored, so every row uses the same holder and layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
