/*
 * Loads the coach list for one coach type from HttpService and publishes it as a single list UI
 * state that the screen observes through coachData. Each call to getCoachData runs one flow:
 * onStart shows loading, onCompletion hides it, catch turns a failure into the Empty or Error
 * state, map flags coaches that were already chosen, and collect stores the Success state. Every
 * write copies the current state, so fields that one step does not set keep their earlier values.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseMultipleCoachBean
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeInfoBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class ChooseMultipleCoachViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {


    /**
     * Only this class writes the state. Because each write is a copy, a failed load keeps listData
     * from an earlier successful one.
     */
    private val _coachData = MutableStateFlow(ListDataUiStateV2<EmployeeInfoBean>())
    val coachData: StateFlow<ListDataUiStateV2<EmployeeInfoBean>> = _coachData.asStateFlow()

    /**
     * Each call launches its own coroutine in viewModelScope. An entry of coachId marks a coach
     * when its id equals that coach's adminId.
     */
    fun getCoachData(
        coachType:Int, coachId: MutableList<ChooseMultipleCoachBean>
    ) {
        viewModelScope.launch {
            httpService.getCoachList(coachType)
                .onStart {
                    _coachData.value = _coachData.value.copy(pageState = PageState.ShowLoading)
                }.onCompletion {
                    // Suspends once so that other work on the dispatcher can run before
                    // HideLoading replaces the current state.
                    yield()
                    // onCompletion sits upstream of catch. On failure this write runs first, and
                    // catch then overwrites pageState with Empty or Error.
                    _coachData.value = _coachData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    it.show()
                    // Error code 199 is shown as the empty state with isEmpty set; every other
                    // failure becomes the Error state. Both keep the message in errorMsg.
                    if (it.getErrorCode() == 199) {
                        _coachData.value =
                            _coachData.value.copy(
                                pageState = PageState.Empty,
                                isEmpty = true,
                                errorMsg = it.getErrorMsg()
                            )
                    } else {
                        _coachData.value =
                            _coachData.value.copy(
                                pageState = PageState.Error,
                                errorMsg = it.getErrorMsg()
                            )
                    }
                }.map {
                    // Mark the coaches that were already chosen
                    if (coachId.isNotEmpty()) {
                        // Compares every coach with every chosen entry. choose is only ever set to
                        // true here, never reset to false.
                        for (i in it) {
                            for (l in coachId) {
                                if (i.adminId == l.id) {
                                    i.choose = true
                                }
                            }
                        }
                    }
                    // Returns the same list, with its items changed in place.
                    it
                }
                .collect {
                    // A result of fewer than 10 items sets hasNotMore. For example, 7 coaches gives
                    // hasNotMore = true and 10 gives false.
                    _coachData.value =
                        _coachData.value.copy(
                            pageState = PageState.Success,
                            hasNotMore = it.size < 10,
                            isEmpty = it.isEmpty(),
                            listData = it
                        )
                }
        }
    }
}
