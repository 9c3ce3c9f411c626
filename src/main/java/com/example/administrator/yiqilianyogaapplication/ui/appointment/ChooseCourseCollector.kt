/*
 * Stores each non-null course list emitted by the flow in the activity's mChooseCourseList. A null
 * emission leaves the earlier list in place.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

import com.example.administrator.yiqilianyogaapplication.http.bean.PrivateCourseBean

import kotlinx.coroutines.flow.FlowCollector

internal class ChooseCourseCollector(private val activity: AppointmentPrivateCourseFreeModeActivity) : FlowCollector<List<PrivateCourseBean>?> {
    override suspend fun emit(value: List<PrivateCourseBean>?) {
        value?.run {
            activity.mChooseCourseList = this
        }
    }

}
