/*
 * Runs three timetable-copy requests through HttpService and reports each outcome as a Boolean on
 * one shared flow. Each method launches in viewModelScope, so a pending request is cancelled when
 * the ViewModel is cleared. A caught error is surfaced to the user and becomes false, while each
 * value the request yields becomes true. The same launch, catch and collect shape repeats in all
 * three methods.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.toast
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CopyTimeTableViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Built with default arguments, so it has no replay or buffer: a result emitted while nothing
     * collects is dropped, and observers must subscribe before a copy starts.
     */
    private val _copyTimeTableData = MutableSharedFlow<Boolean>()
    val copyTimeTableData: SharedFlow<Boolean> = _copyTimeTableData.asSharedFlow()

    fun copyTimeTableNextWeek(
        time: String,
        courseType: Int
    ) {

        viewModelScope.launch {
            val result = httpService.copyTimeTableNextWeek(time, courseType)
                .catch {
                    // Error code 199 gets a fixed toast; any other error uses its own show
                    // handling.
                    if (it.getErrorCode() == 199) {
                        toast("复制失败")
                    } else {
                        it.show()
                    }
                    // Catch only handles upstream failures, so after this false the flow completes
                    // and the true below never follows.
                    _copyTimeTableData.emit(false)
                }
            result
                .collect {
                    // Emits true once per value the request yields; a request that completes with
                    // no value emits nothing at all.
                    _copyTimeTableData.emit(true)
                }

        }

    }

    fun copyTimeTableMonth(
        time: String,
        courseType: Int, nextMonth: Boolean
    ) {

        viewModelScope.launch {
            // The nextMonth flag is passed straight to HttpService.
            val result = httpService.copyTimeTableMonth(time, courseType, nextMonth)
                .catch {
                    if (it.getErrorCode() == 199) {
                        toast("复制失败")
                    } else {
                        it.show()
                    }
                    _copyTimeTableData.emit(false)
                }
            result
                .collect {
                    _copyTimeTableData.emit(true)
                }

        }

    }

    fun copyTimeTableTimePeriod(
        copyStartTime: String,
        copyEndTime: String,
        pasteStartTime: String,
        pasteEndTime: String,
        courseType: Int
    ) {

        viewModelScope.launch {
            val result = httpService.copyTimeTableTimePeriod(
                copyStartTime,
                copyEndTime,
                pasteStartTime,
                pasteEndTime,
                courseType
            )
                .catch {
                    if (it.getErrorCode() == 199) {
                        toast("复制失败")
                    } else {
                        it.show()
                    }
                    _copyTimeTableData.emit(false)
                }
            result
                .collect {
                    _copyTimeTableData.emit(true)
                }

        }

    }


}
