/*
 * Confirms a chat-message ban by sending a ban request for the message sender's uid through the
 * fragment's view model.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

import com.example.administrator.yiqilianyogaapplication.http.bean.LiveChatContentBean
import com.example.administrator.yiqilianyogaapplication.ui.dialog.ChatBannedPopup

/**
 * 聊天禁言确认监听器
 */
private class ChatBanListener(
    private val fragment: LiveRoomFragment,
    private val tdataBean: LiveChatContentBean
) : ChatBannedPopup.OnConfirmListener {
    /**
     * 点击确认
     */
    override fun confirmClick() {
        // Passes 2 as the third argument, where the audience popup's ban listener passes 1.
        fragment.viewModel.liveCourseBan(tdataBean.uid, 1, 2)
    }
}
