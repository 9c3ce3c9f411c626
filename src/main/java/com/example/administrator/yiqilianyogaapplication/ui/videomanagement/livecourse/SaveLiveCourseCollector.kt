/*
 * Turns each save result from the view model into a toast for a created or edited live room, then
 * closes AddLiveCourseActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

import kotlinx.coroutines.flow.FlowCollector

internal class SaveLiveCourseCollector(private val activity: AddLiveCourseActivity) : FlowCollector<Int> {
    // 1 = room created, 2 = room edited; the screen closes in every case
    override suspend fun emit(value: Int) {
        // Any other value closes the screen with no toast.
        when (value) {
            1 -> {
                activity.toast("创建直播间成功")
                activity.finish()
            }
            2 -> {
                activity.toast("编辑直播间成功")
                activity.finish()
            }
        }
        activity.finish()
    }
}
