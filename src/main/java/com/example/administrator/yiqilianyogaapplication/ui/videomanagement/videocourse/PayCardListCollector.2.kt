package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyVideoBean
import kotlinx.coroutines.flow.FlowCollector

internal class VideoCoursePayCardListCollector(
    private val activity: AddVideoCourseActivity
) : FlowCollector<List<CardApplyVideoBean>> {
    override suspend fun emit(value: List<CardApplyVideoBean>) {
        // Each emission replaces the whole list rather than merging.
        activity.mApplyCardList = value
    }
}
