/*
 * Image loader for XPopup's viewer that passes each url to SmartGlideImageLoader as the text from
 * its toString().
 */
package com.example.administrator.yiqilianyogaapplication.other

import android.view.View
import android.widget.ProgressBar

import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.photoview.PhotoView
import com.lxj.xpopup.util.SmartGlideImageLoader

/**
 * XPopup图片加载器
 */
class XPopupGlideImageLoaderV2(
    bigImage: Boolean,
    errImgRes: Int,
) : SmartGlideImageLoader(bigImage, errImgRes) {

    override fun loadImage(
        position: Int, url: Any, popupView: ImageViewerPopupView, snapshot: PhotoView?, progressBar: ProgressBar
    ): View {
        // Position, popup, snapshot and progress bar are passed through unchanged; only the url is
        // converted.
        return super.loadImage(position, url.toString(), popupView, snapshot, progressBar)
    }
}
