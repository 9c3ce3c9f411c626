/*
 * Adapts Glide to PictureSelector's ImageEngine, so the picker's images, album covers and grid
 * cells load through Glide. One lazily created instance serves all callers; Kotlin reaches it as
 * instance and Java as obtainInstance. Each load starts a request tied to the given context.
 * pauseRequests and resumeRequests act on that same context's request manager.
 */
package com.example.administrator.yiqilianyogaapplication.base.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.luck.picture.lib.engine.ImageEngine

/**
 *    desc   : PictureSelector 的图片加载引擎，用 Glide 加载
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {

        /**
         * by lazy is synchronized by default, so concurrent first calls still create only one
         * engine.
         */
        val instance: GlideEngine by lazy { GlideEngine() }

        /**
         * The JVM name is changed because getInstance would clash with the getter that Kotlin
         * generates for instance.
         */
        @JvmName("obtainInstance")
        fun getInstance(): GlideEngine {
            return instance
        }
    }

    /**
     * 加载图片
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    /**
     * 按最大宽高加载图片
     */
    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        // override caps the decoded size in pixels, so a 4000-pixel-wide photo loaded with
        // maxWidth 400 is decoded at about 400 wide instead of full size.
        Glide.with(context)
            .load(url)
            .override(maxWidth, maxHeight)
            .into(imageView)
    }

    /**
     * 加载相册目录封面
     */
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // Album covers are decoded as bitmaps at 180 by 180 and cropped to fill, and the loading
        // icon shows until the bitmap arrives.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .centerCrop()
            .placeholder(R.mipmap.image_loading_icon)
            .into(imageView)
    }

    /**
     * 加载图片列表图片
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.mipmap.image_loading_icon)
            .into(imageView)
    }

    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }
}
