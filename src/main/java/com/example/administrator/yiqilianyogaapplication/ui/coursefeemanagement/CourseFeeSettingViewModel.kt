/*
 * Keeps a course's fee list and its page state in one StateFlow, and reloads the list after every
 * successful add or delete. Each update copies the current state, so fields that are not set, such
 * as an earlier listData or errorMsg, are kept.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseFeeSettingBean
import com.example.administrator.yiqilianyogaapplication.http.errorCode
import com.example.administrator.yiqilianyogaapplication.http.errorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.yield

class CourseFeeSettingViewModel@Inject constructor(private val httpService: HttpService) :ViewModel() {

    private val _courseFeeListData = MutableStateFlow(ListDataUiStateV2<CourseFeeSettingBean>())
    val courseFeeListData: StateFlow<ListDataUiStateV2<CourseFeeSettingBean>> = _courseFeeListData.asStateFlow()


    fun getCourseFeeList(courseId: String){
        viewModelScope.launch {
            httpService.getCourseFeeList(courseId)
                .onStart {  _courseFeeListData.value=_courseFeeListData.value.copy(pageState = PageState.ShowLoading)  }
                .onCompletion {
                    // onCompletion sits upstream of catch, so on failure HideLoading is set first
                    // and Empty or Error is set last. On success, Success is set per emission and
                    // HideLoading follows once the flow ends.
                    yield()
                    _courseFeeListData.value=_courseFeeListData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    it.show()
                    // error code 199 is shown as the empty state
                    _courseFeeListData.value=if (it.errorCode==199) _courseFeeListData.value.copy(pageState = PageState.Empty, errorMsg = it.errorMsg)
                                             else _courseFeeListData.value.copy(pageState = PageState.Error, errorMsg = it.errorMsg)
                }
                .collect {
                    // The list is replaced whole with each emitted value rather than appended.
                    _courseFeeListData.value= _courseFeeListData.value.copy(listData = it, pageState = PageState.Success)
                }
        }
    }

    /**
     * Failures are only shown and leave the list as it is. Each emitted value starts a fresh
     * getCourseFeeList load in its own coroutine.
     */
    fun addCourseFee(courseId: String,coachId: String,fee: String,feeId: String){
        viewModelScope.launch {
            httpService.addCourseFee(courseId, coachId,fee, feeId).catch {
                it.show()
            }.collect {
                getCourseFeeList(courseId)
            }
        }
    }

    /**
     * Like addCourseFee, this reloads by courseId, so the caller must pass the course the deleted
     * fee belonged to.
     */
    fun deleteCourseFee(feeId: String,courseId: String){
        viewModelScope.launch {
            httpService.deleteCourseFee(feeId).catch {
                it.show()
            }.collect {
                getCourseFeeList(courseId)
            }
        }
    }
}
