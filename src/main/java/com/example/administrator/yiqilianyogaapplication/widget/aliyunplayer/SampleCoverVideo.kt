/*
 * Extends the GSY standard player with a cover ImageView over the video area, which Glide fills
 * from a URL. The cover is hidden once startPlayLogic runs. setShowTopBody shows or hides the
 * parent of the back button.
 */
package com.example.administrator.yiqilianyogaapplication.widget.aliyunplayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 *    desc   : 带封面的播放器：播放前显示封面，开始播放后隐藏；可以隐藏顶部的返回按钮和标题
 */
class SampleCoverVideo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : StandardGSYVideoPlayer(context, attrs) {

    private val coverView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * Index 1 puts the cover right above the first child and below every child added after it.
     */
    init {
        // 盖在画面上面，顶部栏下面
        addView(coverView, 1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * 用网络图片做封面
     */
    fun loadCoverImage(url: String) {
        Glide.with(this).load(url).into(coverView)
    }

    /**
     * 是否显示顶部的返回按钮和标题
     */
    fun setShowTopBody(show: Boolean) {
        (backButton.parent as View).visibility = if (show) VISIBLE else GONE
    }

    override fun startPlayLogic() {
        // Hidden before super, so the cover no longer hides the picture as playback starts.
        coverView.visibility = GONE
        super.startPlayLogic()
    }
}
