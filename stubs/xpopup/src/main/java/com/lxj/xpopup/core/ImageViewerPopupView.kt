// Stand-in for XPopup's image viewer (com.lxj.xpopup.core.ImageViewerPopupView, li-xiaojun/XPopup):
// a full-screen pager over its images on bgColor, each page drawn by the image loader, with a
// "n/total" counter and, when isShowSaveButton, a 保存 button that saves the shown image to the
// album. Turning a page tells the OnSrcViewUpdateListener; a tap on the image closes the viewer.
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.util.SmartGlideImageLoader

/**
 * The srcView handed to updateSrcView is only stored here, whereas XPopup's viewer animates the
 * picture out of that source view on opening and back into it on closing.
 */
class ImageViewerPopupView(context: Context) : BasePopupView(context) {

    internal var srcView: ImageView? = null
    internal var urls: List<Any> = emptyList()
    internal var position = 0
    internal var bgColor = Color.rgb(32, 36, 46)
    internal var showSaveButton = true
    internal var srcViewUpdateListener: OnSrcViewUpdateListener? = null
    internal var imageLoader: SmartGlideImageLoader? = null
    internal var longPressListener: OnImageViewerLongPressListener? = null

    fun isShowSaveButton(isShow: Boolean): ImageViewerPopupView {
        showSaveButton = isShow
        return this
    }

    fun updateSrcView(srcView: ImageView) {
        this.srcView = srcView
    }

    override fun shadowColor(): Int = bgColor

    override fun contentLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    override fun createContent() {
        val pager = ViewPager2(context)
        val counter = TextView(context).apply { setTextColor(Color.WHITE) }
        val save = TextView(context).apply {
            setTextColor(Color.WHITE)
            text = "保存"
            visibility = if (showSaveButton) VISIBLE else GONE
            setOnClickListener { saveImage(urls[pager.currentItem]) }
        }
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = urls.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(FrameLayout(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val page = holder.itemView as FrameLayout
                page.removeAllViews()
                val progressBar = ProgressBar(page.context)
                val image = imageLoader!!.loadImage(position, urls[position], this@ImageViewerPopupView, null, progressBar)
                image.setOnLongClickListener {
                    longPressListener?.onLongPressed(this@ImageViewerPopupView, position)
                    longPressListener != null
                }
                page.addView(image, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                page.addView(progressBar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                counter.text = "${position + 1}/${urls.size}"
                if (position != this@ImageViewerPopupView.position) {
                    this@ImageViewerPopupView.position = position
                    srcViewUpdateListener?.onSrcViewUpdate(this@ImageViewerPopupView, position)
                }
            }
        })
        pager.setCurrentItem(position, false)
        counter.text = "${position + 1}/${urls.size}"
        val margin = (16 * resources.displayMetrics.density).toInt()
        contentView.addView(pager, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        contentView.addView(counter, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.START).apply { setMargins(margin, margin, margin, margin) })
        contentView.addView(save, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.END).apply { setMargins(margin, margin, margin, margin) })
    }

    private fun saveImage(url: Any) {
        Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val file = ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG)
                Toast.makeText(context, if (file != null) "已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
