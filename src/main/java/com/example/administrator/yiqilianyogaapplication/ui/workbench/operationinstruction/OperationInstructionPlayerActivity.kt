/*
 * Full-screen player for one operation-guide video, opened through start() with video URL, cover
 * URL and title. initView hides the status bar and wires the player's back button, and initData
 * configures the player from those values. The lifecycle callbacks forward pause, resume and
 * release to the shared GSYVideoManager.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.operationinstruction

import android.content.Context
import android.content.Intent
import android.view.View
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityOperationInstructionPlayerBinding
import com.gyf.immersionbar.BarHide
import com.shuyu.gsyvideoplayer.GSYVideoManager

class OperationInstructionPlayerActivity: AppActivity() {
    private lateinit var binding: ActivityOperationInstructionPlayerBinding
    /**
     * Fallback title used when no "title" value is present.
     */
    private var mTitle = "操作指导"


    override fun getLayoutView(): View {
       binding = ActivityOperationInstructionPlayerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        getStatusBarConfig().hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
        binding.mPlayerView.setShowTopBody(true)
        binding.mPlayerView.backButton.setOnClickListener{
            finish()
        }
    }

    override fun initData() {
        // A missing key skips its block; without "videoUrl", setUp is never called.
        getString("coverUrl")?.let {
            binding.mPlayerView.loadCoverImage(it)
        }
        getString("title")?.let {
            mTitle = it
        }
        // This runs after the title is read, so setUp receives the passed title rather than the
        // fallback.
        getString("videoUrl")?.let {
            binding.mPlayerView.setUp(it,false,mTitle)
        }
    }

    override fun onBackPressed() {
        // If the player is in full-window mode, back leaves that mode instead of closing the
        // activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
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
        // Releases the manager's videos when the activity is destroyed.
        GSYVideoManager.releaseAllVideos()
    }
    companion object{
        fun start(context: Context,videoUrl:String,coverUrl:String,title:String){
            val intent = Intent(context, OperationInstructionPlayerActivity::class.java)
            intent.putExtra("videoUrl",videoUrl)
            intent.putExtra("coverUrl",coverUrl)
            intent.putExtra("title",title)
            context.startActivity(intent)
        }
    }
}
