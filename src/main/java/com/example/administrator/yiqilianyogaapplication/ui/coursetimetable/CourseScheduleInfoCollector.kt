/*
 * Hands each non-null course schedule result to activity.setInfo; null emissions are skipped, so
 * setInfo is only ever called with a value.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import com.example.administrator.yiqilianyogaapplication.http.bean.CourseScheduleInfoBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 课程排课信息 收集
 */
class CourseScheduleInfoCollector(private val activity: AddCourseTimeTableActivity) :
    FlowCollector<CourseScheduleInfoBean?> {
    override suspend fun emit(value: CourseScheduleInfoBean?) {
        value?.let {
            activity.setInfo(it)
        }
    }
}
