/*
 * Handles delete results: a true value shows a success toast and closes the activity, while false
 * leaves the screen open.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import kotlinx.coroutines.flow.FlowCollector

class DeleteCourseCollector(private val activity: AddCourseActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if(value){
            activity.toast("删除成功")
            activity.finish()
        }
    }
}
