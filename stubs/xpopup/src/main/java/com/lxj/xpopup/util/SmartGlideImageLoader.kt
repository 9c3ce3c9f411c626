// Stand-in for XPopup's Glide image loader (com.lxj.xpopup.util.SmartGlideImageLoader,
// li-xiaojun/XPopup): makes a PhotoView for one viewer page and loads the url into it with
// Glide, showing errImgRes when loading fails (bigImage: load at the picture's own size). The
// progress bar is hidden once loading ends; a tap on the picture closes the viewer.
package com.lxj.xpopup.util

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.photoview.PhotoView

open class SmartGlideImageLoader(private val bigImage: Boolean, private val errImgRes: Int) {

    open fun loadImage(
        position: Int, url: Any, popupView: ImageViewerPopupView, snapshot: PhotoView?, progressBar: ProgressBar
    ): View {
        val photoView = PhotoView(popupView.context)
        photoView.setOnClickListener { popupView.dismiss() }
        progressBar.visibility = View.VISIBLE
        var request = Glide.with(photoView).load(url).error(errImgRes)
        snapshot?.drawable?.let { request = request.placeholder(it) }
        if (bigImage) request = request.override(Target.SIZE_ORIGINAL)
        request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                progressBar.visibility = View.GONE
                return false
            }

            override fun onResourceReady(
                resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
            ): Boolean {
                progressBar.visibility = View.GONE
                return false
            }
        }).into(photoView)
        return photoView
    }
}
