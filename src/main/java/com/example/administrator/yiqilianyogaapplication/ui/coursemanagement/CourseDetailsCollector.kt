/*
 * Passes each non-null course info to the activity's setCourseInfo; null emissions are skipped and
 * leave the screen untouched.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import com.example.administrator.yiqilianyogaapplication.http.bean.CourseInfoBean
import kotlinx.coroutines.flow.FlowCollector

class CourseDetailsCollector(private val activity: AddCourseActivity) : FlowCollector<CourseInfoBean?> {
    override suspend fun emit(value: CourseInfoBean?) {
        value?.let{
            activity.setCourseInfo(it)
        }
    }
}
