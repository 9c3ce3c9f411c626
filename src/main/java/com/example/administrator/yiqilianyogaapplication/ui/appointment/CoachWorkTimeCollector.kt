/*
 * Feeds the coach's work-time slots into the activity's adapter. Only a Success state submits
 * value.listData to mAdapter. Empty, error and loading states leave whatever list is already
 * shown.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentPrivateCourseFreeCoachTimeBean
import com.example.administrator.yiqilianyogaapplication.other.PageState

import kotlinx.coroutines.flow.FlowCollector

internal class CoachWorkTimeCollector(private val activity: AppointmentPrivateCourseFreeModeActivity) :
    FlowCollector<ListDataUiStateV2<AppointmentPrivateCourseFreeCoachTimeBean>> {
    override suspend fun emit(value: ListDataUiStateV2<AppointmentPrivateCourseFreeCoachTimeBean>) {
        when (value.pageState) {
            // An Empty state does not clear the adapter, so earlier time slots stay on screen.
            PageState.Empty, PageState.Error, PageState.HideLoading, PageState.ShowLoading -> {
            }
            PageState.Success -> {
                activity.mAdapter.submitList(value.listData)
            }
        }
    }

}
