/*
 * Loads pages of appointment courses for a date and course type and publishes each outcome as a
 * UiDataState through a StateFlow. getList first moves a shared PageInfo to the first or next
 * page. It then launches a coroutine that collects the HTTP flow and maps its start, result,
 * failure and completion into loading, success, empty, error and hide-loading states. A refresh
 * cancels the request in flight, while loading more does not.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentCourseListBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class AppointmentCourseListViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    /**
     * Every update copies the current value, so fields a step does not name keep what an earlier
     * step set.
     */
    private val _courseList = MutableStateFlow(UiDataState<AppointmentCourseListBean?>(data = null))
    val courseList = _courseList.asStateFlow()


    /**
     * The page counter lives across calls: it is reset on refresh and advanced before loading
     * more.
     */
    private val pageInfo = PageInfo()

    private var listJob: Job? = null

    fun getList(time: String, courseType: Int, isRefresh: Boolean) {

        // The page is changed before the request, so getPage() below already returns the page to
        // fetch.
        if (isRefresh) pageInfo.reset() else pageInfo.nextPage()

        // Cancelling on refresh stops an older request from writing its results over the new first
        // page.
        if (isRefresh) listJob?.cancel()
        listJob = viewModelScope.launch {
            httpService.getAppointmentCourseList(time, courseType, pageInfo.getPage())
                .onStart {
                    // The full loading state is shown only for a refresh, not when appending a
                    // page.
                    if (isRefresh) _courseList.value =
                        _courseList.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // onCompletion runs even after cancellation, and yield() throws when this job
                    // is cancelled. So a request dropped by a newer refresh does not post
                    // HideLoading over the loading state the newer one just showed.
                    yield()
                    _courseList.value = _courseList.value.copy(
                        pageState = PageState.HideLoading
                    )
                }.catch { e ->
                    e.show()
                    // Error code 199 is shown as an empty page, not a failure. isFirst lets the
                    // screen tell an empty first page from an empty later one.
                    if (e.getErrorCode() == 199) {
                        _courseList.value = _courseList.value.copy(
                            isFirst = pageInfo.isFirstPage(),
                            pageState = PageState.Empty, errorMsg = e.getErrorMsg()
                        )

                    } else {
                        _courseList.value = _courseList.value.copy(
                            isFirst = pageInfo.isFirstPage(),
                            pageState = PageState.Error, errorMsg = e.getErrorMsg()
                        )
                    }
                }.collect {
                    // The response arrives as a JSON string and is parsed into the bean here.
                    val bean = GsonUtils.fromJson(it, AppointmentCourseListBean::class.java)

                    // A page with fewer than 10 entries marks the end, so 7 items set hasNotMore
                    // to true. Exactly 10 lets one more page be requested, and that page may come
                    // back short or empty.
                    _courseList.value = _courseList.value.copy(
                        isRefresh = isRefresh,
                        hasNotMore = bean.list.size < 10,
                        isFirst = pageInfo.isFirstPage(),
                        data = bean,
                        pageState = PageState.Success
                    )
                }

        }

    }
}
