/*
 * Forwards each emitted chat list unchanged to the fragment's chat recycler through sendMultiMsg.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

import com.example.administrator.yiqilianyogaapplication.http.bean.LiveChatContentBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 聊天列表数据流收集器
 */
internal class ChatListCollector(
    private val fragment: LiveRoomFragment
) : FlowCollector<List<LiveChatContentBean>> {
    /**
     * An empty list is passed through as is, with no check here.
     */
    override suspend fun emit(chatList: List<LiveChatContentBean>) {
        //更新聊天列表
        fragment.binding.liveRoomChatRecycler.sendMultiMsg(chatList)
    }
}
