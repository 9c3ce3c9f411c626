package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * Ignores errors that occur during polling.
 *
 * @param collector 收集器
 * @param e 错误
 */
private suspend fun LiveRoomFragment.handlePollingError(
    collector: FlowCollector<Int>,
    e: Throwable
) {
    // 忽略轮询错误
}
