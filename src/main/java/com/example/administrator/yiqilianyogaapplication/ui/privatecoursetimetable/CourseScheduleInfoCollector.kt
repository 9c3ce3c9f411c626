/*
 * Passes each non-null schedule-info result from the flow to the activity's setInfo, which fills
 * the form; null emissions are dropped and the form is left unchanged.
 */
package com.example.administrator.yiqilianyogaapplication.ui.privatecoursetimetable

import com.example.administrator.yiqilianyogaapplication.http.bean.CourseScheduleInfoBean

import kotlinx.coroutines.flow.FlowCollector

internal class CourseScheduleInfoCollector(
    private val activity: AddPrivateCourseTimeTableActivity
) : FlowCollector<CourseScheduleInfoBean?> {
    override suspend fun emit(value: CourseScheduleInfoBean?) {
        value?.let {
            activity.setInfo(it)
        }
    }
}
