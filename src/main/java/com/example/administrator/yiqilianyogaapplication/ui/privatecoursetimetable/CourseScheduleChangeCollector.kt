/*
 * Reacts to schedule save results: 1 means a new schedule was added and 2 means an edit was saved;
 * both show a toast and close the activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.privatecoursetimetable

import kotlinx.coroutines.flow.FlowCollector

internal class CourseScheduleChangeCollector(
    private val activity: AddPrivateCourseTimeTableActivity
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Any other value is ignored and the screen stays open.
        if (value == 1) {
            activity.toast("排课成功")
            activity.finish()
        } else if (value == 2) {
            activity.toast("编辑排课成功")
            activity.finish()
        }
    }
}
