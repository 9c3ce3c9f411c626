/*
 * Shows an agreement popup each time the flow emits non-empty text.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.VideoAgreementPopup
import com.lxj.xpopup.XPopup

suspend fun collectVideoAgreementInfo(activity: AddVideoCourseActivity){
    activity.viewModel.videoAgreementInfo.collect {
        if (!it.isStrEmpty()){
            val popup = VideoAgreementPopup(activity,"视频课程服务须知",it,{
                // Runs when the popup reports agreement, and marks the video protocol as read in
                // the cache.
                CacheManager.readVideoProtocol = true
            })
            // The popup cannot be closed by tapping outside it, so the user must act inside it.
            XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(popup).show()
        }
    }
}
