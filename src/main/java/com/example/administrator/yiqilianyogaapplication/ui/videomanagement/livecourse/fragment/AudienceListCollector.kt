/*
 * Shows the full audience list in a single popup stored on the fragment. The first emission builds
 * the popup, attaches an AudienceBanListener and displays it through XPopup. Later emissions reuse
 * that stored instance and never create another.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

import com.example.administrator.yiqilianyogaapplication.http.bean.LiveRoomAudienceBean
import com.example.administrator.yiqilianyogaapplication.ui.dialog.LiveRoomAudiencePopup
import com.lxj.xpopup.XPopup

import kotlinx.coroutines.flow.FlowCollector

/**
 * 观众列表数据流收集器
 */
internal class AudienceListCollector(
    private val fragment: LiveRoomFragment
) : FlowCollector<List<LiveRoomAudienceBean>> {
    override suspend fun emit(allAudienceList: List<LiveRoomAudienceBean>) {
        if (null == fragment.liveRoomAudiencePopup) {
            // Requires the fragment's attachActivity to be non-null at the first emission.
            // Otherwise the !! throws and no popup is stored, so the next emission tries to build
            // it again.
            fragment.liveRoomAudiencePopup = LiveRoomAudiencePopup(fragment.attachActivity!!, allAudienceList)
            fragment.liveRoomAudiencePopup?.setOnLiveRoomAudienceBannedListener(AudienceBanListener(fragment))
            XPopup.Builder(fragment.context)
                .asCustom(fragment.liveRoomAudiencePopup)
                .show()
        } else {
            // If the popup is already open, it only swaps in the new data. A hidden popup
            // receives this list and is reshown.
            if (fragment.liveRoomAudiencePopup?.isShow == true) {
                fragment.liveRoomAudiencePopup?.setNewDate(allAudienceList)
            } else {
                fragment.liveRoomAudiencePopup?.setNewDate(allAudienceList)
                fragment.liveRoomAudiencePopup?.show()
            }
        }
    }
}
