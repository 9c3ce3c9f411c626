/*
 * Polls chat, gift and active-audience data every two seconds while mChatData stays true, then
 * emits 1 once to the given collector.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * 轮询聊天数据
 *
 * @param collector 收集器
 */
private suspend fun LiveRoomFragment.pollChatData(collector: FlowCollector<Int>) {
    while (mChatData) {
        viewModel.getChatList(mLiveId)

        // 获取礼物列表
        viewModel.getLiveGiftList(mGid, mLiveId)

        // 观众列表
        viewModel.getActiveAudienceList(mLiveId)

        // mChatData is rechecked only after this delay, so a round already started finishes before
        // the loop exits.
        delay(2000)
    }
    collector.emit(1)
}
