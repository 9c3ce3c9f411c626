/*
 * Suspends while collecting gift values, passing each to GiftListFlowCollector for display.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

public suspend fun LiveRoomFragment.collectGiftList() {
        viewModel.giftList.collect(GiftListFlowCollector(this))
    }
