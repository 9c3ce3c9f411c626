/*
 * Keeps the sign-in list screen state in one StateFlow and drives it from HttpService flows.
 * getCoachScheduleList loads the list for a type and moves the state through loading, success,
 * empty or error. The single and batch sign-in methods send their request and, on success, toast
 * and reload the list with type 1. Each request runs in viewModelScope, so it is cancelled when
 * the ViewModel is cleared.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home.batchsignin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.NotCourseSignInBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.toast
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class BatchCourseSignInViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {
    /**
     * Every update copies the current value, so fields not named in a copy keep their last value;
     * for example, listData survives an error.
     */
    private val _courseSignInList = MutableStateFlow(ListDataUiStateV2<NotCourseSignInBean>())
    val courseSignInList = _courseSignInList.asStateFlow()

    fun getCoachScheduleList(type: Int) {
        viewModelScope.launch {
            httpService.getCourseSignInList(type).onStart {
                _courseSignInList.value = _courseSignInList.value.copy(
                    pageState = PageState.ShowLoading
                )
            }.onCompletion {
                // This runs on both success and failure, ahead of catch; yield lets other waiting
                // coroutines run once before HideLoading is written.
                yield()
                _courseSignInList.value = _courseSignInList.value.copy(
                    pageState = PageState.HideLoading
                )
            }.catch {
                it.show()
                // 错误码199按空数据处理
                if (it.getErrorCode() == 199) {
                    _courseSignInList.value = _courseSignInList.value.copy(
                        isEmpty = true,
                        pageState = PageState.Empty,
                        errorMsg = it.getErrorMsg()
                    )
                } else {
                    _courseSignInList.value = _courseSignInList.value.copy(
                        pageState = PageState.Error,
                        errorMsg = it.getErrorMsg()
                    )
                }
            }.collect {
                // hasNotMore is always true because one response holds the whole list; a null or
                // empty result sets isEmpty while pageState stays Success.
                _courseSignInList.value = _courseSignInList.value.copy(
                    hasNotMore = true,
                    isEmpty = it.isNullOrEmpty(),
                    pageState = PageState.Success,
                    listData = it
                )
            }
        }
    }

    /**
     * 约课签到
     * id 约课ID
     * type 约课类型
     * */
    fun sinInAppointment(id: String, type: Int) {
        viewModelScope.launch {
            httpService.singInAppointmentCourse(id, type).catch { it.show() }.collect {
                    "签到成功".toast()
                    // The list is reloaded with type 1 whatever type was passed in.
                    getCoachScheduleList(1)

                }

        }

    }

    /**
    * 批量课程签到
    * */
    fun batchCourseSignIn(idList: List<String>) {
        viewModelScope.launch {
            // Failures are only shown to the user; the list state is left unchanged and no reload
            // happens.
            httpService.batchCourseSignIn(idList).catch { it.show() }
                .collect {
                        "签到成功".toast()
                        getCoachScheduleList(1)

                    }
        }
    }
}
