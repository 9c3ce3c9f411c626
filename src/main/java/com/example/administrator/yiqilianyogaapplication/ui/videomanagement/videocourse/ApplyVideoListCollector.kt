/*
 * Takes the list of videos a column applies to and stores their ids on the activity as one
 * comma-joined string; for example, ids 3 and 7 give "3,7".
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import com.example.administrator.yiqilianyogaapplication.http.bean.VideoListBean

import kotlinx.coroutines.flow.FlowCollector

internal class ApplyVideoListCollector(
    private val activity: AddSpecialColumnActivity,
) : FlowCollector<List<VideoListBean>> {
    override suspend fun emit(value: List<VideoListBean>) {
        activity.mChooseVideoIds = value.joinToString(",") {
            it.id
        }
        // An empty list still clears mChooseVideoIds, but the earlier count text stays on screen.
        if (value.isNotEmpty()) {
            activity.binding.mStbChooseVideo.setRightText("已选${value.size}节课")
        }
    }

}
