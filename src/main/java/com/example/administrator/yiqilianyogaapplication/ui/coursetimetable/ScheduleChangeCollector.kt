/*
 * Closes the screen after a schedule save. A value of 1 toasts a new-schedule success and 2 toasts
 * an edit success, each then finishing the activity; any other value does nothing.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import kotlinx.coroutines.flow.FlowCollector

/**
 *  正常排课和编辑排课收集
 */
class ScheduleChangeCollector(private val activity: AddCourseTimeTableActivity) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        when (value) {
            1 -> {
                activity.toast("排课成功")
                activity.finish()
            }
            2 -> {
                activity.toast("编辑排课成功")
                activity.finish()
            }
        }
    }
}
