/*
 * Feeds pay card list updates into VideoCoursePayCardListCollector and suspends until the flow
 * ends.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

internal suspend fun AddVideoCourseActivity.collectPayCardListData() {
    viewModel.payCardList.collect(VideoCoursePayCardListCollector(this))
}
