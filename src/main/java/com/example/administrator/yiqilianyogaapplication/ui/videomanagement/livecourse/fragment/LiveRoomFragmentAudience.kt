/*
 * Suspends while the audience-list flow emits, routing each list into the fragment's shared
 * audience popup.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

/**
 * 观察观众名单并响应弹出窗口
 */
private suspend fun LiveRoomFragment.collectAudienceList() {
    viewModel.audienceList.collect(AudienceListCollector(this@collectAudienceList))
}
