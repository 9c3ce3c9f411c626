/*
 * Loads a course's queue list through HttpService and publishes it as a StateFlow of list UI state
 * for the page to observe. getQueueUpCount parses each response into AppointmentCourseQueueUpBean
 * and sets Success with its list, or sets Empty or Error when the call fails. cancelQueueUp
 * reloads the queue for the given course once a cancel succeeds. queueSort only passes errors to
 * show and never changes the state. Every call runs in viewModelScope, so it is cancelled when the
 * ViewModel is cleared.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentCourseQueueUpBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ListQueueUpBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class QueueUpViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {
    /**
     * Every update copies the current value, so fields not named in a copy keep their earlier
     * values.
     */
    private val _courseQueueUp = MutableStateFlow(ListDataUiStateV2<ListQueueUpBean>())
    val courseQueueUp: StateFlow<ListDataUiStateV2<ListQueueUpBean>> = _courseQueueUp.asStateFlow()

    /**
     *
     * 获取排队数量
     * */
    fun getQueueUpCount(courseId: String) {
        viewModelScope.launch {
            httpService.queueUpDetails(courseId)
                .catch {
                    show(it)
                    // Error code 199 is treated as an empty queue rather than a failure, so
                    // the page shows the empty state.
                    if (getErrorCode(it) == 199) {
                        _courseQueueUp.value = _courseQueueUp.value.copy(
                            pageState = PageState.Empty,
                            errorMsg = it.getErrorMsg()
                        )
                    } else {
                        _courseQueueUp.value = _courseQueueUp.value.copy(
                            pageState = PageState.Error,
                            errorMsg = it.getErrorMsg()
                        )
                    }
                }.collect {
                    // Each emitted value is parsed from JSON, and its list replaces listData.
                    GsonUtils.fromJson(it, AppointmentCourseQueueUpBean::class.java)
                        .apply {
                            _courseQueueUp.value = _courseQueueUp.value.copy(
                                listData = this.list,
                                pageState = PageState.Success
                            )
                        }
                }
        }
    }

    /**
     *
     * 取消排队
     * */
    fun cancelQueueUp(id: String, courseId: String) {
        viewModelScope.launch {
            httpService.cancelQueueUp(id).catch {
                show(it)
            }.collect {
                // The reload runs only when the cancel emits a result, so after a failed cancel
                // the shown list stays as it was.
                this@QueueUpViewModel.getQueueUpCount(courseId)
            }
        }
    }

    /**
     *
     * 提交排序
     * */
    fun queueSort(sortList: List<Map<String, Any>>) {
        viewModelScope.launch {
            // The maps are sent as given, and nothing is reloaded afterwards.
            httpService.queueUpSort(sortList)
                .catch {
                    show(it)
                }
                .collect {

                }
        }
    }


}
