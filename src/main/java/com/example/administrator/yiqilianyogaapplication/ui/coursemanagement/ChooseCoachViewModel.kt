/*
 * Loads the coaches of one type through HttpService and publishes them as one list UI state that
 * screens observe through coachData. Each getCoachData call runs the flow in viewModelScope:
 * loading is shown on start, the already chosen coach is flagged, and then the list is written or
 * the failure is mapped to an empty or error state. Every update copies the current state, so
 * fields a step does not name keep their earlier values.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeInfoBean
import com.example.administrator.yiqilianyogaapplication.http.errorCode
import com.example.administrator.yiqilianyogaapplication.http.errorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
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

@HiltViewModel
class ChooseCoachViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    /**
     * Only this ViewModel writes the state, and observers get the read-only view below.
     */
    private val _coachData = MutableStateFlow(ListDataUiStateV2<EmployeeInfoBean>())
    val coachData: StateFlow<ListDataUiStateV2<EmployeeInfoBean>> = _coachData.asStateFlow()

    /**
     * An empty coachId flags no item, and calls made close together run at the same time and
     * overwrite the same state.
     */
    fun getCoachData(coachType: Int, coachId: String){
        viewModelScope.launch {
            httpService.getCoachList(coachType)
                .onStart {
                    _coachData.value = _coachData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    yield()
                    // onCompletion sits upstream of map and collect, so this runs after the last
                    // list is collected and leaves pageState as HideLoading rather than Success.
                    // On failure it runs before the catch block, which then sets Empty or Error.
                    _coachData.value = _coachData.value.copy(pageState = PageState.HideLoading)
                }
                .catch { cause ->
                    cause.show()
                    // Error code 199 is treated as an empty result
                    if (cause.errorCode == 199) {
                        _coachData.value =
                            _coachData.value.copy(isEmpty = true,
                                pageState = PageState.Empty, errorMsg = cause.errorMsg)
                    } else {
                        // Other failures keep the earlier listData and change only the page state
                        // and message.
                        _coachData.value = _coachData.value.copy(pageState = PageState.Error,
                            errorMsg = cause.errorMsg)
                    }
                }
                .map {
                    // Mark the currently selected coach
                    if(!coachId.isStrEmpty()){
                        // Only the first employee whose adminId matches is flagged, and the flag
                        // is set on that bean itself. If none matches, the list passes through
                        // unchanged.
                        val coach  = it.find { bean -> bean.adminId == coachId }
                        coach?.choose = true
                    }
                    it
                }
                .collect {
                    // Fewer than 10 items means the last page has been reached, so 7 items sets
                    // hasNotMore and 10 does not.
                    _coachData.value = _coachData.value.copy(
                        hasNotMore = it.size < 10,
                        isEmpty = it.isEmpty(),
                        listData = it,
                        pageState = PageState.Success
                    )
                }
        }
    }
}
