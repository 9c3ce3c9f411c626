/*
 * Loads a course list for a given type through HttpService and publishes the request's progress
 * and result as one immutable UI state in a StateFlow. Every update copies the current state, so
 * fields that a step does not touch, such as listData, carry over.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseManagementBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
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

class CourseFeeListViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {

    /**
     * Only this class writes it, and it starts from a default ListDataUiStateV2 before the first
     * request.
     */
    private val _courseListData: MutableStateFlow<ListDataUiStateV2<CourseManagementBean>> =
        MutableStateFlow(ListDataUiStateV2())
    val courseListData: StateFlow<ListDataUiStateV2<CourseManagementBean>> = _courseListData.asStateFlow()


    fun getCourseList(type: Int) {
        // Each call starts its own collection, and overlapping calls write into the same state.
        viewModelScope.launch {
            httpService.getCourseList(type)
                .onStart {
                    _courseListData.value = _courseListData.value.copy(pageState = PageState.ShowLoading)
                }.onCompletion {
                    // StateFlow keeps only the latest value, so suspending here gives collectors a
                    // chance to see Success or an earlier state before HideLoading replaces it.
                    yield()
                    _courseListData.value = _courseListData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    it.show()
                    // Error code 199 is treated as an empty result rather than a failure
                    if (it.getErrorCode() == 199) {
                        _courseListData.value =
                            _courseListData.value.copy(pageState = PageState.Empty, isEmpty = true)
                    } else {
                        // Any other error keeps the previously loaded listData and only marks the
                        // page as failed.
                        _courseListData.value =
                            _courseListData.value.copy(pageState = PageState.Error)
                    }

                }.collect {
                    // Because onCompletion sits upstream, HideLoading still follows this Success.
                    _courseListData.value =
                        _courseListData.value.copy(pageState = PageState.Success, listData = it)
                }
        }
    }
}
