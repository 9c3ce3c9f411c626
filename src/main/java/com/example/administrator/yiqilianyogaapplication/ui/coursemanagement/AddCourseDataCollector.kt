/*
 * Handles add-course results: each true value shows a success toast and then closes the activity,
 * while false is ignored.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import kotlinx.coroutines.flow.FlowCollector

class AddCourseDataCollector(val activity: AddCourseActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if(value){
            activity.toast("保存成功")
            activity.finish()
        }
    }
}
