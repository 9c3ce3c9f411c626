/*
 * Shows a grid of image sources, loads each one with Glide, and opens a full-screen image viewer
 * when one is tapped. Items live in a private list: submitList replaces it and addAll appends to
 * it, and each sends a matching change notification. The viewer gets a snapshot of the list. As
 * the user swipes, a listener picks the thumbnail for the current position out of the parent
 * RecyclerView, so the viewer's animation starts from the right view.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutImageItemBinding
import com.example.administrator.yiqilianyogaapplication.other.XPopupGlideImageLoaderV2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener

class BodyGridImageAdapter(private val context: Context) :
    RecyclerView.Adapter<BodyGridImageAdapter.ItemVH>() {
    private var mSelectMax = 9

    /**
     * This is the backing list for every row and for the viewer snapshot.
     */
    private val items = ArrayList<String>()

    class ItemVH(val viewBinding: LayoutImageItemBinding) : RecyclerView.ViewHolder(viewBinding.root)


    /**
     * Returns the live list rather than a copy, so later calls to submitList or addAll change what
     * a caller already holds.
     */
    fun getData(): List<String> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH {
        val viewBinding = LayoutImageItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(viewBinding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemVH, position: Int) {
        // The second assignment overrides the first, so the delete icon ends up hidden on every
        // row.
        holder.viewBinding.mIvDelete.visibility = View.VISIBLE
        holder.viewBinding.mIvDelete.visibility = View.GONE

        Glide.with(holder.viewBinding.mIvImage).load(items[position]).into(holder.viewBinding.mIvImage)

        holder.viewBinding.mIvImage.setOnClickListener { v ->
            XPopup.Builder(holder.itemView.context).isTouchThrough(true)
                .asImageViewer(holder.viewBinding.mIvImage,
                    position,
                    items.toList(),
                    false,
                    true,
                    -1,
                    -1,
                    ConvertUtils.dp2px(20f),
                    true,
                    Color.rgb(32, 36, 46),
                    OnSrcViewUpdateListener { popupView, position ->
                        val concatRecyclerView = holder.itemView.parent as RecyclerView
                        // The viewer's position is used as a child index of the RecyclerView. The
                        // first child of that row's ConstraintLayout is taken as the image.
                        val concatCl = concatRecyclerView.getChildAt(position) as ConstraintLayout
                        val imageView = concatCl.getChildAt(0) as AppCompatImageView
                        // 在图片浏览过程中，会涉及到图片切换，切换后执行位移动画的源View也会发生改变，所以需要不断更新
                        popupView.updateSrcView(imageView)
                    },
                    XPopupGlideImageLoaderV2(true,R.mipmap.pea_logo),
                    null)
                .isShowSaveButton(false)
                .show()
        }
    }

    /**
     * This replaces the current items, so calling it twice shows only the second list.
     */
    fun submitList(list: List<String>) {
        items.clear()
        items.addAll(list)
        // Old and new lists are not compared, so every row is redrawn.
        notifyDataSetChanged()
    }

    fun addAll(list: List<String>) {
        val oldSize=items.size
        // addAll returns false for an empty list, and then no notification is sent. With 3
        // existing items and 2 new ones, positions 3 and 4 are announced as inserted.
        val ret=items.addAll(list)
        if (ret){
            notifyItemRangeInserted(oldSize,list.size)
        }
    }
}
