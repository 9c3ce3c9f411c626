/*
 * Suspends while the view model's active-audience flow emits, handing each value to a collector
 * bound to this fragment.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

/**
 * 观察活动观众列表更新
 */
private suspend fun LiveRoomFragment.collectActiveAudienceList() {
    viewModel.activeAudienceList.collect(ActiveAudienceCollector(this@collectActiveAudienceList))
}
