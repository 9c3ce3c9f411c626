/*
 * Suspends while collecting exit signals; each one finishes the fragment's attached activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

public suspend fun LiveRoomFragment.collectExitLive() {
        viewModel.exitLive.collect(ExitLiveFlowCollector(this))
    }
