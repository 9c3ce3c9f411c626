/*
 * Handles the result of a private-course booking request for the free-mode booking activity.
 * Loading, empty and error states are ignored. On success, the payload's state code picks the
 * outcome. Codes 1 and 3 show a booking or make-up booking toast, then call startDetails. Code 2
 * shows a dialog with msg. Any other code does nothing.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel.AppointmentPrivateCourseData

import kotlinx.coroutines.flow.FlowCollector

internal class AppointmentPrivateCourseDataCollector(private val activity: AppointmentPrivateCourseFreeModeActivity) :
    FlowCollector<UiDataState<AppointmentPrivateCourseData>> {
    override suspend fun emit(value: UiDataState<AppointmentPrivateCourseData>) {
        when (value.pageState) {
            PageState.Empty, PageState.Error, PageState.HideLoading, PageState.ShowLoading -> {
            }
            PageState.Success -> {
                // A Success state whose data is null produces no feedback.
                value.data?.run {
                    when (state) {
                        1 -> {//1约课成功，2弹窗提示，3补约课成功
                            // Points are mentioned only when isStrEmpty rejects integral and it is
                            // neither "[]" nor "0". For example, "5" yields the toast naming 5
                            // points, while "0" yields the plain toast.
                            if (!isStrEmpty(integral) && integral != "[]" && integral != "0") {
                                activity.toast("约课成功,赠送${integral}积分")
                            } else {
                                activity.toast("约课成功")
                            }
                            activity.startDetails()
                        }
                        2 -> activity.showDialog(msg)
                        3 -> {
                            if (!isStrEmpty(integral) && integral != "[]" && integral != "0") {
                                activity.toast("补约课成功,赠送${integral}积分")
                            } else {
                                activity.toast("补约课成功")
                            }
                            activity.startDetails()
                        }
                    }
                }
            }
        }
    }

}
