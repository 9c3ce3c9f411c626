/*
 * Suspends while collecting the view model's chat list, handing each value to ChatListCollector.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

public suspend fun LiveRoomFragment.collectChatList() {
        viewModel.chatContentList.collect(ChatListCollector(this))
    }
