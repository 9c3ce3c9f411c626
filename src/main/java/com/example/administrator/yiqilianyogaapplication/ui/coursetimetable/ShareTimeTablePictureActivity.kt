/*
 * Shows a course timetable picture, given by URL, with three buttons: share it to WeChat friends,
 * share it to WeChat Moments, or open it in a full-screen viewer. start() puts the URL into the
 * intent, and initData copies it into mPictureUrl, which every click branch then reads.
 * getLayoutView creates the binding that initView and onClick use, so it has to run before either
 * of them.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityShareTimeTablePictureBinding
import com.example.administrator.yiqilianyogaapplication.share.ShareTypeManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

class ShareTimeTablePictureActivity : AppActivity() {
    private lateinit var binding: ActivityShareTimeTablePictureBinding

    /**
     * Keeps this default when the intent carries no "pictureUrl" extra.
     */
    private var mPictureUrl: String = ""

    companion object {
        fun start(context: Context, pictureUrl: String) {
            val intent = Intent(context, ShareTimeTablePictureActivity::class.java)
            // This key must match the one that initData reads.
            intent.putExtra("pictureUrl", pictureUrl)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityShareTimeTablePictureBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setOnClickListener(binding.mBtnShareWxFriend, binding.mBtnShareWxMoments, binding.mBtnCheckPicture)
    }

    override fun initData() {
        // When the lookup returns null, ?.let skips the assignment, so the earlier value stays.
        getString("pictureUrl")?.let { mPictureUrl = it }
    }

    override fun onClick(view: View) {
        // Calling super first lets the base activity's click handling still run.
        super.onClick(view)
        if (view == binding.mBtnShareWxFriend) {
            // The platform name picks the share target, and both WeChat branches send the same
            // title and URL.
            val shareType = Wechat.NAME
            ShareTypeManager(shareType).shareNetWorkImage("课程表", mPictureUrl)
        } else if (view == binding.mBtnShareWxMoments) {
            val shareType = WechatMoments.NAME
            ShareTypeManager(shareType).shareNetWorkImage("课程表", mPictureUrl)
        } else if (view == binding.mBtnCheckPicture) {
            // The viewer opens from a fresh, unattached image view. If loading fails, the loader
            // shows the error icon.
            XPopup.Builder(getContext())
                .asImageViewer(AppCompatImageView(this), mPictureUrl, SmartGlideImageLoader(true, R.mipmap.image_load_error_icon))
                .show()
        }
    }
}
