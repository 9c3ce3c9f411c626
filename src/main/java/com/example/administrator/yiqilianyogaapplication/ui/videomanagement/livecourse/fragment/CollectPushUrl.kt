/*
 * Suspends while collecting push URL lists; a non-empty list hides the start view.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

public suspend fun LiveRoomFragment.collectPushUrl() {
        viewModel.pushUrl.collect(PushUrlFlowCollector(this))
    }
