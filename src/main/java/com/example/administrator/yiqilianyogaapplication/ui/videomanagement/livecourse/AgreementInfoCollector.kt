/*
 * Shows agreement text emitted by the view model in a popup and sets CacheManager.readLiveProtocol
 * once the popup invokes its callback.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.VideoAgreementPopup
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.flow.FlowCollector

class AgreementInfoCollector(private val activity: AddLiveCourseActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (!isStrEmpty(value)) {
            // Empty text shows nothing; each non-empty emission builds and shows a new popup that
            // ignores taps outside it.
            XPopup.Builder(activity).dismissOnTouchOutside(false)
                .asCustom(
                    VideoAgreementPopup(activity, "直播课程服务须知", value) {
                        CacheManager.readLiveProtocol = true
                    }
                ).show()
        }
    }
}
