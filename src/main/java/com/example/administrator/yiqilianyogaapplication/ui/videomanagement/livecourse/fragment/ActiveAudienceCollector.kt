/*
 * Renders the view model's active-audience updates on the live-room fragment. Each non-null value
 * replaces the adapter's audience list, capped at three entries, and rewrites the audience count
 * label. A null emission is ignored and leaves the shown list and count as they were.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

import com.example.administrator.yiqilianyogaapplication.http.bean.LiveRoomActiveAudienceBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

import kotlinx.coroutines.flow.FlowCollector

/**
 * 观众数据流收集器
 */
internal class ActiveAudienceCollector(
    private val fragment: LiveRoomFragment
) : FlowCollector<LiveRoomActiveAudienceBean?> {
    override suspend fun emit(data: LiveRoomActiveAudienceBean?) {
        data?.let {
            if (it.list.isEmpty()) {
                fragment.mLiveRoomAudienceAdapter.submitList(emptyList())
            } else {
                // 只显示前3个观众
                if (it.list.size > 3) {
                    // For example, a list of 5 audiences submits only its first 3 entries.
                    val audiences = it.list.take(3)
                    fragment.mLiveRoomAudienceAdapter.submitList(audiences)
                } else {
                    fragment.mLiveRoomAudienceAdapter.submitList(it.list)
                }
            }
            // 更新观众人数显示
            if (it.online.isStrEmpty()) {
                // When isStrEmpty reports true for online, the label falls back to 0 instead of
                // showing an empty count.
                fragment.binding.liveRoomAudience.text = "观众\n0"
            } else {
                fragment.binding.liveRoomAudience.text = "观众\n${it.online}"
            }
        }
    }
}
