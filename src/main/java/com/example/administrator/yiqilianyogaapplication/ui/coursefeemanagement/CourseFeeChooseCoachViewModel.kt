/*
 * Loads a coach list and publishes it as one state object that the screen observes. getCoachData
 * starts a coroutine that collects the service flow: it shows loading at start, hides it on
 * completion, turns failures into an empty or error page, then filters and marks the list before
 * storing it. Each update copies the current state, so fields it does not set keep their previous
 * values.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeInfoBean
import com.example.administrator.yiqilianyogaapplication.http.errorCode
import com.example.administrator.yiqilianyogaapplication.http.errorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.other.PageState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@HiltViewModel
class CourseFeeChooseCoachViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {
    /**
     * Only this class writes the state; every change replaces the whole value through copy.
     */
    private val _coachData = MutableStateFlow(ListDataUiStateV2<EmployeeInfoBean>())
    val coachData = _coachData.asStateFlow()
    /**
     * coachType selects the request, existCoachIdList holds adminIds to leave out, and coachId
     * names one coach to mark as chosen.
     */
    fun getCoachData(coachType: Int,coachId:String,existCoachIdList:List<String>) {
        viewModelScope.launch {
            httpService.getCoachList(coachType)
                .onStart {
                    _coachData.value = _coachData.value.copy(pageState = PageState.ShowLoading)
                }.onCompletion {
                        // On failure this runs before the catch block below, so HideLoading is set
                        // first and then replaced by Empty or Error.
                        yield()
                        _coachData.value = _coachData.value.copy(pageState = PageState.HideLoading)
                }.catch {
                    it.show()
                    // error code 199 is shown as an empty list
                    if(it.errorCode == 199){
                        _coachData.value = _coachData.value.copy(pageState = PageState.Empty,errorMsg = it.errorMsg, isRefresh = true)
                    }else{
                        // listData and isRefresh keep their previous values, so an earlier list
                        // stays in the state.
                        _coachData.value = _coachData.value.copy(
                            pageState = PageState.Error,
                            errorMsg = it.errorMsg
                        )
                    }
                }.map {
                    var newData = it
                    // An empty exclusion list skips filtering and passes the list through
                    // unchanged.
                    if(existCoachIdList.isNotEmpty()){
                        // For example, adminIds A, B, C with B excluded leaves A and C.
                        newData = it.filter { return@filter !existCoachIdList.contains(it.adminId) }
                    }
                    if(!coachId.isStrEmpty()){
                        // Only the first match is flagged, and the item is changed in place. If
                        // filtering removed that coach, nothing is marked.
                        newData.firstOrNull { return@firstOrNull it.adminId == coachId }?.choose = true
                    }
                    return@map newData
                }.collect {
                    // A result of fewer than 10 items is treated as the last page. For example, 9
                    // coaches gives hasNotMore true and 10 gives false. The size is counted after
                    // filtering.
                    _coachData.value = _coachData.value.copy(
                        isRefresh = true,
                        listData = it,
                        hasNotMore = it.size < 10,
                        pageState = PageState.Success
                    )
                }
        }
    }
}
