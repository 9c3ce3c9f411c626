/*
 * Loads courses of one type from HttpService and publishes a single list UI state as a StateFlow
 * for the screen to collect. Each call launches in viewModelScope and copies the current state at
 * every step, so fields not being set keep their earlier values. Loading is shown when collection
 * starts and hidden when it ends; each result sets Success with the list, while a failure sets
 * Empty or Error.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseManagementBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class CourseListViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {
    /**
     * Only this class writes the state; observers get the read-only view below.
     */
    private val _courseListData = MutableStateFlow(ListDataUiStateV2<CourseManagementBean>())
    val courseListData: StateFlow<ListDataUiStateV2<CourseManagementBean>> = _courseListData.asStateFlow()


    /**
     * Each call starts its own collection; earlier ones keep running.
     */
    fun getCourseList(type:Int) {
        viewModelScope.launch {
            httpService.getCourseList(
                type
            ).onStart {
                _courseListData.value =
                    _courseListData.value.copy(pageState = PageState.ShowLoading)
            }.onCompletion {
                // onCompletion sits upstream of catch, so on failure HideLoading is written before
                // catch sets Empty or Error. On success it is written after Success.
                yield()
                _courseListData.value =
                    _courseListData.value.copy(pageState = PageState.HideLoading)
            }.catch {
                it.show()
                // Error code 199 means the server has no courses to return
                if (it.getErrorCode() == 199) {
                    // Only the empty case sets isRefresh; listData from an earlier load stays.
                    _courseListData.value =
                        _courseListData.value.copy(
                            isRefresh = true,
                            pageState = PageState.Empty,
                            errorMsg = it.getErrorMsg()
                        )
                } else {
                    // Other failures keep any earlier listData alongside the error.
                    _courseListData.value =
                        _courseListData.value.copy(
                            pageState = PageState.Error,
                            errorMsg = it.getErrorMsg()
                        )
                }
            }.collect {
                // Each emitted list replaces listData entirely.
                _courseListData.value =
                    _courseListData.value.copy(pageState = PageState.Success, listData = it)
            }
        }
    }
}
