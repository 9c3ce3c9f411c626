/*
 * Shows a grid of image paths. While the grid holds fewer images than the maximum, an add slot
 * follows the last image. Image positions match their indexes in items, and the add slot sits at
 * items.size. A click on the add slot goes to OnAddImageListener, a delete click removes the image
 * with item notifications, and a click on an image opens an XPopup viewer over a copy of the list.
 * submitList appends and refreshes the whole grid, while addAll appends and sends range
 * notifications.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.bodydata.adapter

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
import com.example.administrator.yiqilianyogaapplication.other.XPopupGlideImageLoader
import com.lxj.xpopup.XPopup

/**
 * @Des 体测数据界面的GridRecyclerView
 */
class GridImageAdapter constructor(private val context: Context, private val selectMax: Int=9) : RecyclerView.Adapter<GridImageAdapter.ItemVH>(){

    private var mListener: OnAddImageListener? = null
    /**
     * The cap decides when the add slot is hidden; it defaults to 9.
     */
    private var mSelectMax = selectMax //图片最大数量
    private val items: MutableList<String> = ArrayList() //图片集合

    companion object{
        private  const val TYPE_APPEND = 0 //添加图片按钮
        private  const val TYPE_PICTURE = 1 //item
    }

    /**
     * Returns the backing mutable list itself, not a copy.
     */
    fun getData(): List<String> {
        return items
    }
    //判断是否需要显示添加条目
    private fun isShowAddItem(position: Int, list: List<String>): Boolean{
        // The add slot is the position just past the last image; with 3 images it is position 3.
        return position == list.size
    }

    fun setOnAddImageListener(onAddImageListener: OnAddImageListener){
        mListener = onAddImageListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH {
        val viewBinding = LayoutImageItemBinding.inflate(LayoutInflater.from(context),parent,false)
        return ItemVH(viewBinding)
    }

    /**
     * When the grid is full, itemCount equals items.size, so no position reaches the add slot.
     */
    override fun getItemViewType(position: Int): Int {
        return if(!isShowAddItem(position,items)) {
            TYPE_PICTURE
        } else {
            TYPE_APPEND
        }
    }

    /**
     * With a cap of 9, 4 images give 5 items (4 images plus the add slot) and 9 images give 9
     * items.
     */
    override fun getItemCount(): Int {
        return if(items.size < mSelectMax) {
            (items.size + 1)
        } else {
            items.size
        }
    }

    override fun onBindViewHolder(holder: ItemVH, position: Int) {
        // Holders are reused by both types, so each branch sets the delete icon's visibility
        // again.
        if(getItemViewType(position) == TYPE_APPEND){
            holder.viewBinding.mIvImage.setImageResource(R.mipmap.add_image_icon)
            holder.viewBinding.mIvDelete.visibility = View.GONE
            holder.viewBinding.mIvImage.setOnClickListener {
                mListener?.addImage()
            }
        }else if(getItemViewType(position) == TYPE_PICTURE){
            holder.viewBinding.mIvDelete.visibility = View.VISIBLE
            Glide.with(holder.viewBinding.mIvImage)
                .load(items[position])
                .into(holder.viewBinding.mIvImage)
            holder.viewBinding.mIvDelete.setOnClickListener {
                // The position is read at click time, because the bind-time position goes stale
                // after earlier removals.
                removeData(holder.bindingAdapterPosition)
            }
            //查看大图
            holder.viewBinding.mIvImage.setOnClickListener {
                    // The viewer gets a snapshot of the list and starts at the holder's current
                    // position.
                    XPopup.Builder(holder.itemView.context)
                        .isTouchThrough(true)
                        .asImageViewer(
                            holder.viewBinding.mIvImage, holder.bindingAdapterPosition,
                            items.toList(), false, true, -1, -1,
                            ConvertUtils.dp2px(20F), true, Color.rgb(
                                32,
                                36,
                                46
                            ), { popupView, i ->
                                val recyclerView = holder.itemView.parent as RecyclerView
                                // For viewer page i, this takes the i-th child view of the
                                // RecyclerView and uses its first child as the image the viewer
                                // animates back to.
                                val itemConstraintLayout = recyclerView.getChildAt(i)
                                        as ConstraintLayout
                                val appCompatImageView =
                                    itemConstraintLayout.getChildAt(0) as AppCompatImageView
                                popupView.updateSrcView(appCompatImageView)
                            }, XPopupGlideImageLoader(true,
                                R.mipmap.pea_logo),null
                        ).isShowSaveButton(false)
                        .show()
            }
        }
    }
    private fun removeData(position: Int){
        // This skips holders that are no longer bound and indexes past the end of the list.
        if(position != RecyclerView.NO_POSITION && items.size > position){
            items.removeAt(position)
            notifyItemRemoved(position)
            // A full grid had no add slot; it comes back after the last image, so the item count
            // stays the same.
            if(items.size == mSelectMax - 1) notifyItemInserted(items.size)
            // Rebinds the view now at the removed index and passes the new size as a payload;
            // onBindViewHolder here ignores payloads and binds the view in full.
            notifyItemChanged(position, items.size)
        }
    }

    class ItemVH(val viewBinding: LayoutImageItemBinding):RecyclerView.ViewHolder(viewBinding.root)

    interface OnAddImageListener{
        fun addImage()
    }
    /**
     * Appends to the current images rather than replacing them, so a second call adds the same
     * paths again.
     */
    fun submitList(list: List<String>){
        items.addAll(list)
        notifyDataSetChanged()//数据变化
    }
    fun addAll(list: List<String>){
        val originLength = items.size
        // Nothing is refreshed when the list is empty, because addAll then returns false. The add
        // slot at originLength now holds the first new image; the rest, and the add slot while the
        // grid is not full, are inserted after it.
        if(items.addAll(list)){
            notifyItemChanged(originLength)
            // With a cap of 9 and 3 images, adding 2 gives 5 images and an itemCount of 6.
            // Position 3 changes, and 6 - 3 - 1 = 2 items are inserted from position 4: one image
            // and the add slot.
            notifyItemRangeInserted(originLength + 1, itemCount - originLength - 1)//指定范围刷新
        }
    }

}
