/*
 * Closes the screen after a stop-class reply. Type 3 toasts that the class was stopped and type 4
 * that the stop was lifted, both then finishing the activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import kotlinx.coroutines.flow.FlowCollector

/**
 * 停课收集
 */
class StopCourseScheduleCollector(private val activity: AddCourseTimeTableActivity) :
    FlowCollector<CourseScheduleMsgBean> {
    override suspend fun emit(value: CourseScheduleMsgBean) {
        // Any other type falls through the when and is ignored.
        value.let { courseScheduleMsg ->
            when (courseScheduleMsg.type) {
                3 -> {
                    activity.toast("停课成功")
                    activity.finish()
                }
                4 -> {
                    activity.toast("已解除停课")
                    activity.finish()
                }
            }
        }
    }
}
