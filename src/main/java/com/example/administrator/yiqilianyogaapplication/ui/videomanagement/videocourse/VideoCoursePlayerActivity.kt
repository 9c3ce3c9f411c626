/*
 * Plays one video preview and shows its details, all passed in as string extras by start. initData
 * reads each extra by key, loads the cover and the play URL into mPlayerView, and fills the name,
 * note, view count and price labels. If an extra is missing, its view is left as the layout set
 * it. The lifecycle overrides pass pause and resume on to GSYVideoManager and release its videos
 * on destroy, so playback follows the screen's state.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import android.content.Context
import android.content.Intent
import android.view.View
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityVideoCoursePlayerBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager

class VideoCoursePlayerActivity : AppActivity() {
    private lateinit var binding: ActivityVideoCoursePlayerBinding

    companion object {
        /**
         * These keys must match the ones read in initData. previewCount and money are passed as
         * text and shown as given, so money "99" shows ¥99 and previewCount "12" shows 浏览：12.
         */
        fun start(context: Context, url: String, coverUrl: String, title: String,
                  note: String, previewCount: String, money: String) {
            context.startActivity(Intent(context, VideoCoursePlayerActivity::class.java).apply {
                putExtra("url", url)
                putExtra("coverUrl", coverUrl)
                putExtra("title", title)
                putExtra("note", note)
                putExtra("previewCount", previewCount)
                putExtra("money", money)
            })
        }
    }


    override fun getLayoutView(): View {
        binding = ActivityVideoCoursePlayerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {


    }

    override fun initData() {
        val coverUrl = getString("coverUrl")
        coverUrl?.let {
            binding.mPlayerView.loadCoverImage(it)
        }
        val url = getString("url")
        // Without a url the player gets no source, and only the cover is shown.
        url?.let {
            //设置播放url
            binding.mPlayerView.setUp(it, false, "视频预览")

        }
        val title = getString("title")
        title?.let {
            binding.mTvVideoName.text = it
        }
        val note = getString("note")
        note?.let {
            binding.mTvVideoNote.text = it
        }
        val previewCount = getString("previewCount")
        previewCount?.let {
            binding.mTvVideoPreviewCount.text = "浏览：$it"
        }
        val money = getString("money")
        money?.let {
            binding.mTvVideoPrice.text = "¥$it"
        }
    }

    override fun onPause() {
        super.onPause()
        // The shared manager must be paused with the activity, or the video keeps playing after
        // the screen is left.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and frees the manager's players, so nothing keeps playing
        // once the screen is gone.
        GSYVideoManager.releaseAllVideos()
    }

}
