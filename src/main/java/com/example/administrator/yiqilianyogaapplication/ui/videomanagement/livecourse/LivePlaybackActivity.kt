/*
 * Plays back a recorded live session. start packs a list of LiveCourseListUrlBean into the intent.
 * initData reads the list back and loads the first item's cover and URL into the player. The
 * lifecycle callbacks forward pause, resume and release to GSYVideoManager.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View

import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityLivePlaybackBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager

import unnamed.LiveCourseListUrlBean

class LivePlaybackActivity : AppActivity() {

    private lateinit var binding: ActivityLivePlaybackBinding
    override fun getLayoutView(): View {
        binding = ActivityLivePlaybackBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        val videoUrlList =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra("videoUrlList", LiveCourseListUrlBean::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra<LiveCourseListUrlBean>("videoUrlList")
            }
        // A missing or empty list leaves the player unset instead of indexing into it.
        if (videoUrlList.isNullOrEmpty()) return

        // Only the first entry is played, and any further entries are ignored.
        binding.mPlayerView.loadCoverImage(videoUrlList[0].coverURL)
        binding.mPlayerView.setUp(videoUrlList[0].url, false, "直播回放")
    }

    override fun initView() {
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    companion object {
        fun start(context: Context, urlList: ArrayList<LiveCourseListUrlBean>) {
            val intent = Intent(context, LivePlaybackActivity::class.java)
            // This key must match the one read in initData.
            intent.putParcelableArrayListExtra("videoUrlList", urlList)
            context.startActivity(intent)
        }
    }
}
