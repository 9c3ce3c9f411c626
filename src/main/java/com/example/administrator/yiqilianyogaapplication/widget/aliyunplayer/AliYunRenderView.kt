/*
 * Holds a full-size VideoView as its only child and plays a given address in it. Each play call
 * sets the path and then starts playback.
 */
package com.example.administrator.yiqilianyogaapplication.widget.aliyunplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.VideoView

/**
 *    desc   : 直播画面的容器，播放器的画面加在这里面
 */
class AliYunRenderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val videoView = VideoView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    /**
     * 播放直播地址
     */
    fun play(url: String) {
        videoView.setVideoPath(url)
        videoView.start()
    }
}
