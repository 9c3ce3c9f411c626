/*
 * Hosts a live room. start passes the live id, real name and gid as extras. initData turns them
 * into a LiveRoomFragment placed in mFlLiveRoomContent, then registers a pause listener and a
 * surface callback. The activity implements IPushController by exposing its preview surface and
 * hiding it on stop. Key presses go to the fragment first.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View

import com.blankj.utilcode.util.SPStaticUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityLiveRoomBinding
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment.LiveRoomFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppActivity::class)
class LiveRoomActivity : Hilt_LiveRoomActivity() , IPushController {

    private lateinit var binding: ActivityLiveRoomBinding

    /**
     * The fragment sets this through mStateListener.
     */
    private var isPause: Boolean = false
    private var mLiveRoomFragment: LiveRoomFragment? = null

    /**
     * These stay empty when the matching extra is absent and are passed to the fragment unchanged.
     */
    private var mLiveId: String = ""
    private var mRealName: String = ""
    private var mGid: String = ""

    interface PauseState {
        fun updatePause(state: Boolean)
    }

    override fun getLayoutView(): View {
        binding = ActivityLiveRoomBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        liveRoomConfig()
    }

    override fun initData() {

        getString("liveId")?.let { mLiveId = it }
        getString("realName")?.let { mRealName = it }
        getString("gid")?.let { mGid = it }

        // replace drops any fragment already in mFlLiveRoomContent before adding this one.
        mLiveRoomFragment = LiveRoomFragment.newInstance(mLiveId, mRealName, mGid)
        supportFragmentManager.beginTransaction()
            .replace(R.id.mFlLiveRoomContent, mLiveRoomFragment!!).commit()


        // The fragment reports pause changes back into isPause through this listener.
        mLiveRoomFragment?.setStateListener(mStateListener)


        binding.mSurfacePreview.holder.addCallback(mCallback)
    }

    companion object {
        fun start(context: Context, liveId: String, realName: String, gid: String) {
            val intent = Intent(context, LiveRoomActivity::class.java)
            intent.putExtra("liveId", liveId)
            intent.putExtra("realName", realName)
            intent.putExtra("gid", gid)
            context.startActivity(intent)
        }
    }

    private val mStateListener = object : PauseState {
        override fun updatePause(state: Boolean) {
            isPause = state
        }
    }


    /**
     * Writes beautyOn as true on every run, overwriting any earlier stored value.
     */
    private fun liveRoomConfig() {
        SPStaticUtils.put("beautyOn", true)
    }


    /**
     * All three callbacks do nothing. stopPush unregisters this same instance, so replacing the
     * var after initData adds it would leave the original callback attached.
     */
    var mCallback: SurfaceHolder.Callback = object : SurfaceHolder.Callback {

        override fun surfaceCreated(sh: SurfaceHolder) {
        }

        override fun surfaceChanged(
            sh: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int,
        ) {
        }

        override fun surfaceDestroyed(sh: SurfaceHolder) {
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * This is read from binding each time, so it is only valid after getLayoutView has inflated
     * binding.
     */
    override val previewView: SurfaceView
        get() = binding.mSurfacePreview

    /**
     * Ends the camera preview: the surface stops reporting to mCallback and is hidden.
     */
    override fun stopPush() {
        binding.mSurfacePreview.holder.removeCallback(mCallback)
        binding.mSurfacePreview.visibility = View.GONE
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // With no fragment, the key gets the default handling straight away.
        val backResult = mLiveRoomFragment?.onKeyDown(keyCode, event)
            ?: return super.onKeyDown(keyCode, event)

        // When the fragment reports that it handled the key, the activity's default handling is
        // skipped and false is returned.
        if (backResult) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
