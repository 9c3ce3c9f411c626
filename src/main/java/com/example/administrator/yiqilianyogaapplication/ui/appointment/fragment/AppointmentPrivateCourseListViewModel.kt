/*
 * Loads one page of bookable private-lesson entries for a chosen day and publishes the result as a
 * single UiDataState held in a StateFlow. getList moves the page cursor, requests that page, and
 * decodes the list according to the response's private_type. Type "1" gives scheduling-mode items.
 * Type "2" gives free-mode items, each flagged as a missed booking when the chosen day is before
 * today. Loading, error, empty and success states are all written into the same state object with
 * copy, so each write keeps the fields it does not set.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentPrivateCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.FreeAppointmentPrivateCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SchedulingAppointmentPrivateCourseBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 *   预约私教课
 */
class AppointmentPrivateCourseListViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    /**
     * Starts with no data; the UI reads every later update from courseList.
     */
    private val _courseList =
        MutableStateFlow(UiDataState<AppointmentPrivateCourseBean?>(data = null))
    val courseList: StateFlow<UiDataState<AppointmentPrivateCourseBean?>> = _courseList.asStateFlow()
    private val pageInfo = PageInfo()
    /**
     * The cursor moves before the request is made, so the request below always uses the page that
     * was just reset or advanced.
     */
    fun getList(time: String, isRefresh: Boolean) {
        if (isRefresh) {
            pageInfo.reset()
        } else {
            pageInfo.nextPage()
        }
        viewModelScope.launch {
            // Because of flowOn below, the request and the decoding in map run on Dispatchers.IO,
            // while onStart, onCompletion, catch and collect run in viewModelScope's context.
            httpService
                .getAppointmentCourseList(time, 2, pageInfo.page)
                .map {
                    // Both values are read from the same response: the mode decides which bean
                    // list listJson is parsed into.
                    val type = getJsonFromKey(it, "private_type")
                    val listJson = getJsonFromKey(it, "list")
                    when (type) {
                        "1" -> {
                            val list: List<SchedulingAppointmentPrivateCourseBean> =
                                GsonUtils.fromJson(
                                    listJson,
                                    GsonUtils.getListType(SchedulingAppointmentPrivateCourseBean::class.java)
                                )
                            // Only one mode's list is filled; the other is passed as an empty
                            // list.
                            AppointmentPrivateCourseBean(type, emptyList(), list)
                        }
                        "2" -> {
                            val list: MutableList<FreeAppointmentPrivateCourseBean> =
                                GsonUtils.fromJson(
                                    listJson,
                                    GsonUtils.getListType(FreeAppointmentPrivateCourseBean::class.java)
                                )
                            /*
                             漏预约：在设置成功  ，且是当前时间之前的检查时间
                             */
                            val millis = TimeUtils.string2Millis(time, "yyyy-MM-dd")
                            // Today's date is formatted and parsed back with the same pattern,
                            // which drops the time of day. Both values are then midnight-based, so
                            // choosing today gives false, and any earlier day gives true.
                            val millis2 = TimeUtils.string2Millis(
                                TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd"),
                                "yyyy-MM-dd"
                            )

                            list.forEach {
                                // Every item in the page gets the same flag, because it depends
                                // only on the requested day.
                                it.patchAppointment = millis < millis2
                            }
                            AppointmentPrivateCourseBean(
                                type,
                                list,
                                emptyList()
                            )
                        }
                        else -> null
                    }
                }
                .flowOn(Dispatchers.IO)
                .onStart {
                    // Paging loads skip the loading indicator, but onCompletion still writes
                    // HideLoading for them.
                    if (isRefresh) {
                        _courseList.value = _courseList.value.copy(pageState = PageState.ShowLoading)
                    }
                }
                .onCompletion {
                    // Suspends once so that other queued work on the dispatcher can run before
                    // HideLoading is written. This runs on both success and failure.
                    yield()
                    _courseList.value = _courseList.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    // An error with code 199 is shown as an empty page and any other code as an
                    // error page. isFirst lets the UI tell whether the failure happened on the
                    // first page.
                    show(it)
                    _courseList.value = _courseList.value.copy(
                        hasNotMore = false,
                        isFirst = pageInfo.isFirstPage(),
                        pageState = if (getErrorCode(it) == 199) PageState.Empty else
                            PageState.Error,
                        errorMsg = getErrorMsg(it)
                    )
                }
                .collect {
                    _courseList.value = _courseList.value.copy(
                        isFirst = pageInfo.isFirstPage(),
                        // true when the page came back with fewer than 10 items
                        hasNotMore = if (it?.type == "1") {
                            // Here it is non-null because its type is "1". For free mode or a null
                            // result, a missing list counts as size 0, so hasNotMore becomes true.
                            it.schedulingModeListData.size < 10
                        } else {
                            (it?.freeModeListData?.size ?: 0) < 10
                        },
                        isRefresh = isRefresh,
                        data = it,
                        // An unknown mode (null) has no list to show, so it counts as empty.
                        pageState = if (it == null) PageState.Empty else PageState.Success)
                }
        }
    }

}
