/*
 * Keeps the latest non-null patch course emitted by the flow in the activity's
 * mPatchPrivateCourseBean. Null emissions leave the stored value unchanged.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

import com.example.administrator.yiqilianyogaapplication.http.bean.PatchPrivateCourseBean

import kotlinx.coroutines.flow.FlowCollector

class PatchChooseCourseCollector(private val activity: AppointmentPrivateCourseFreeModeActivity) : FlowCollector<PatchPrivateCourseBean?> {
    override suspend fun emit(value: PatchPrivateCourseBean?) {
        value?.run {
            activity.mPatchPrivateCourseBean = this
        }
    }

}
