/*
 * Shows a toast for result codes 1 and 2. The finish call after the when then closes the activity
 * for every code, unknown ones included.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import kotlinx.coroutines.flow.FlowCollector

internal class SaveVideoCourseCollector(
    private val activity: AddVideoCourseActivity
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        when (value) {
            1 -> {
                activity.toast("保存成功")
                activity.finish()
            }
            2 -> {
                activity.toast("编辑成功")
                activity.finish()
            }
        }
        activity.finish()
    }
}
