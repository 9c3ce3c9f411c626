/*
 * Handles stop-course results: type 3 means the course was stopped and type 4 means a stop was
 * lifted; each shows a toast and closes the screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.privatecoursetimetable

import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.CourseScheduleMsgBean

import kotlinx.coroutines.flow.FlowCollector

internal class StopCourseScheduleCollector(
    private val activity: AddPrivateCourseTimeTableActivity
) : FlowCollector<CourseScheduleMsgBean> {
    override suspend fun emit(it: CourseScheduleMsgBean) {
        // Any other type is ignored here, including 1 and 2, which the delete collector handles.
        if (it.type == 3) {
            activity.toast("停课成功")
            activity.finish()
        } else if (it.type == 4) {
            activity.toast("已解除停课")
            activity.finish()
        }
    }
}
