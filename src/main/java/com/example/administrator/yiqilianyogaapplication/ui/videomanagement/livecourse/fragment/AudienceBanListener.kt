/*
 * Turns a ban click in the audience popup into a view-model ban request that toggles the clicked
 * member's mute state.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

import com.example.administrator.yiqilianyogaapplication.http.bean.LiveRoomAudienceBean
import com.example.administrator.yiqilianyogaapplication.ui.dialog.LiveRoomAudiencePopup

/**
 * 观众禁言监听器
 */
internal class AudienceBanListener(
    private val fragment: LiveRoomFragment
) : LiveRoomAudiencePopup.OnLiveRoomAudienceBannedListener {
    /**
     * 观众禁言回调
     *
     * @param tdataBean dataBean
     */
    override fun onAudienceBanned(tdataBean: LiveRoomAudienceBean) {
        // 未禁言则禁言，否则解除禁言
        if ("0" == tdataBean.isShutup) {
            // Only the exact string "0" takes this branch. Any other isShutup value, null
            // included, sends 0 as the second argument; the third argument is 1 either way.
            fragment.viewModel.liveCourseBan(tdataBean.uid, 1, 1)
        } else {
            fragment.viewModel.liveCourseBan(tdataBean.uid, 0, 1)
        }
    }
}
