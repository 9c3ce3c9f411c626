/*
 * Suspends while collecting user info, loading each non-null avatar into the header icon.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

public suspend fun LiveRoomFragment.collectUserInfo() {
        viewModel.userInfo.collect(UserInfoFlowCollector(this))
    }
