/*
 * Two collectors that store each emitted card list on their activity, replacing the previous list.
 * The first serves AddSpecialColumnActivity and the second AddVideoCourseActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyVideoBean

import kotlinx.coroutines.flow.FlowCollector

internal class PayCardListCollector(private val activity: AddSpecialColumnActivity) :
    FlowCollector<List<CardApplyVideoBean>> {
    override suspend fun emit(value: List<CardApplyVideoBean>) {
        activity.mApplyCardList = value
    }
}

/**
 * Same assignment for the video course screen; only the activity type differs.
 */
internal class VideoCoursePayCardListCollector(
    private val activity: AddVideoCourseActivity
) : FlowCollector<List<CardApplyVideoBean>> {
    override suspend fun emit(value: List<CardApplyVideoBean>) {
        activity.mApplyCardList = value
    }
}
