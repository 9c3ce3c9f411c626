/*
 * Loads the logged-in venue's break-appointment penalty list into one state flow for the UI, and
 * cancels a single penalty. getPenaltyList turns the request's start, completion, failure and
 * result into successive copies of that shared state. cancelPenalty calls getPenaltyList after a
 * successful cancel so the list refreshes.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.breakappointment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.BreakAppointmentPenaltyBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.toast
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@HiltViewModel
class BreakAppointmentPenaltyViewModel @Inject constructor(
    private val httpService: HttpService
) :
    ViewModel() {

    /**
     * Every update copies the current value, so fields a step does not set keep their old values.
     * For example, listData stays after a later error.
     */
    private val _penaltyData = MutableStateFlow(ListDataUiStateV2<BreakAppointmentPenaltyBean>())
    val penaltyData: StateFlow<ListDataUiStateV2<BreakAppointmentPenaltyBean>> = _penaltyData.asStateFlow()

    fun getPenaltyList() {
        viewModelScope.launch {
            // Throws NullPointerException inside the coroutine, before any request, when no venue
            // is logged in.
            val venId = CacheManager.loginVenue?.venId!!
            httpService.breakAppointmentPenalty(venId).onStart {
                _penaltyData.value = _penaltyData.value.copy(pageState = PageState.ShowLoading)
            }.onCompletion {
                // This runs on success and on failure. On failure it runs before the catch below,
                // so the Error or Empty state replaces HideLoading.
                yield()
                _penaltyData.value = _penaltyData.value.copy(pageState = PageState.HideLoading)
            }.catch { e ->
                show(e)
                // Error code 199 is treated as an empty list
                if (getErrorCode(e) == 199) {
                    _penaltyData.value =
                        _penaltyData.value.copy(pageState = PageState.Empty, errorMsg = getErrorMsg(e), isEmpty = true)
                } else {
                    _penaltyData.value =
                        _penaltyData.value.copy(pageState = PageState.Error, errorMsg = getErrorMsg(e))
                }
            }.collect {
                // hasNotMore is derived from the size of this one response: 7 items gives true,
                // while 10 gives false.
                _penaltyData.value =
                    _penaltyData.value.copy(pageState = PageState.Success, listData = it, hasNotMore = it.size < 10)
            }
        }
    }

    fun cancelPenalty(id: String) {
        viewModelScope.launch {
            // Failures are only shown. The list is reloaded once for each value the cancel call
            // emits.
            httpService.cancelBreakAppointmentPenalty(id).catch { show(it) }.collect {
                toast("取消成功")
                getPenaltyList()
            }
        }
    }

}
