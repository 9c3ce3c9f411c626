/*
 * Sends a course booking or a change to one through HttpService and reports the outcomes on one
 * shared stream. Each call launches a coroutine in the view model scope and collects the request's
 * flow. It then emits a UiDataState that wraps an AppointmentCourseData, whose first argument
 * tells the outcomes apart: 1 for a booking and 4 for a change, while 2, 3 and 5 come from handled
 * booking errors.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.toast
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AppointmentCourseViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {
    /**
     * With no replay or buffer, emit waits until current collectors take each value, and values
     * emitted while nothing collects are lost.
     */
    private val _appointmentCourse = MutableSharedFlow<UiDataState<AppointmentCourseData>>()
    val appointmentCourse: SharedFlow<UiDataState<AppointmentCourseData>> = _appointmentCourse.asSharedFlow()

    /**
     * msgType defaults to 1 and is passed on to the request unchanged.
     */
    fun appointmentCourse(date:String,appointmentCourseId:String,cardId:String,amountPaid:String,notes:String,msgType:Int=1) {
        viewModelScope.launch {
            httpService.appointmentCourse(date,appointmentCourseId,cardId,amountPaid,notes,msgType).onStart {

            }.onCompletion {

            }.catch {
                // The error code picks the kind: 199 and unlisted codes give 5 with Error, 309
                // gives 3 and 3378 gives 2 with the server message, both marked Success so the
                // screen treats them as outcomes.
                when(it.getErrorCode()){
                    199->{
                        val state = UiDataState<AppointmentCourseData>(data = AppointmentCourseData(5), pageState = PageState.Error)
                        _appointmentCourse.emit(state)
                        "199".toast()
                    }

                    309 -> {
                        val state = UiDataState<AppointmentCourseData>(data = AppointmentCourseData(3), pageState = PageState.Success)
                        _appointmentCourse.emit(state)
                    }

                     3378 -> {
                         val state = UiDataState<AppointmentCourseData>(data = AppointmentCourseData(2, msg = it.getErrorMsg()), pageState = PageState.Success)
                         _appointmentCourse.emit(state)
                     }

                    else -> {
                        val state = UiDataState<AppointmentCourseData>(data = AppointmentCourseData(5), pageState = PageState.Error)
                        _appointmentCourse.emit(state)
                        // Unlisted errors are also passed to show after the state is emitted.
                        it.show()
                    }
                }

            }.collect {
                // A successful booking emits kind 1, carrying the response's toString text.
                val state = UiDataState<AppointmentCourseData>(data = AppointmentCourseData(1,it.toString()), pageState = PageState.Success)
                _appointmentCourse.emit(state)
            }
        }
    }

    fun patchAppointmentCourse(date:String,appointmentCourseId:String,cardId:String,amountPaid:String,notes:String) {
        viewModelScope.launch {
            httpService.patchAppointmentCourse(date,appointmentCourseId,cardId,amountPaid,notes).onStart {

            }.onCompletion {

            }.catch {
                // A failed change only passes the error to show, so collectors get no new state.
                it.show()

            }.collect {
                // Kind 4 separates a successful change from a booking on the shared stream.
                val state = UiDataState<AppointmentCourseData>(data = AppointmentCourseData(4,it.toString()), pageState = PageState.Success)
                _appointmentCourse.emit(state)
            }
        }
    }


}
