/*
 * Loads private-lesson cancellation reminders from HttpService one page at a time and publishes
 * each result as a ListDataUiStateV2 through a read-only StateFlow. The refresh flag chooses
 * between starting over from the first page and continuing to the next one. pageInfo and
 * loadMoreFailed keep the paging position from one call to the next. Each request publishes a
 * loading state, then data, an empty state or an error, and hides the loading state when the flow
 * completes. Results arrive as an untyped list and are turned into beans through a JSON
 * round-trip.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.PrivateAppointmentRemindBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * 私教取消预约提醒
 */
@HiltViewModel
class PrivateCancelAppointmentRemindViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Only this class writes the state. Every update copies the current value, so fields not named
     * in a copy keep their last values.
     */
    private val _privateAppointmentData =
        MutableStateFlow(ListDataUiStateV2<PrivateAppointmentRemindBean>())
    val privateAppointmentData: StateFlow<ListDataUiStateV2<PrivateAppointmentRemindBean>> =
        _privateAppointmentData.asStateFlow()

    /**
     * Shared across calls and changed before each request, so the launched coroutine reads the
     * page chosen for that call.
     */
    private val pageInfo = PageInfo()

    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false

    /**
     * 获取私教课程取消预约提醒
     */
    fun getCancelAppointmentRemindList(refresh: Boolean) {
        // The page changes before the request is sent; after a failed load-more the next
        // load-more asks for the same page again.
        if (refresh) {
            pageInfo.reset()//重置页码
        } else if (!loadMoreFailed) {
            pageInfo.nextPage()//下一页
        }
        // Cleared before sending, so only a failure of this request can set it again.
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.privateCancelAppointmentRemind(
                page = pageInfo.page,
            )
                .onStart {
                    _privateAppointmentData.value =
                        _privateAppointmentData.value.copy(pageState = PageState.ShowLoading)
                }.onCompletion {
                    // StateFlow keeps only its latest value, so suspending here gives collectors a
                    // chance to receive the Success state before HideLoading replaces it.
                    yield()
                    // onCompletion sits upstream of catch, so on failure this runs first, and the
                    // catch block's Empty or Error state then overwrites HideLoading.
                    _privateAppointmentData.value = _privateAppointmentData.value.copy(
                        pageState = PageState.HideLoading
                    )
                }.catch { cause: Throwable ->
                    //异常则直接显示失败
                    cause.show()
                    // A failed refresh leaves the flag unset, because the next refresh resets the
                    // page anyway.
                    if (!refresh)
                        loadMoreFailed = true
                    // Error code 199 is shown as an empty page instead of an error, and both cases
                    // carry the server message.
                    if (cause.getErrorCode() == 199) {
                        _privateAppointmentData.value = _privateAppointmentData.value.copy(
                            isFirst = if (pageInfo.isFirstPage()) true else false,
                            pageState = PageState.Empty,
                            errorMsg = cause.getErrorMsg()
                        )
                    } else {
                        _privateAppointmentData.value = _privateAppointmentData.value.copy(
                            pageState = PageState.Error,
                            isFirst = pageInfo.isFirstPage(),
                            errorMsg = cause.getErrorMsg()
                        )
                    }
                }.collect { it ->
                    val list = it as ArrayList<*>
                    //解析数据
                    val dataList = GsonUtils.fromJson<List<PrivateAppointmentRemindBean>>(
                        GsonUtils.toJson(list),
                        GsonUtils.getListType(PrivateAppointmentRemindBean::class.java)
                    )
                    // hasNotMore is true whenever fewer than ten items come back. For example, 7
                    // items gives true and 10 gives false, so a full page allows another
                    // load-more.
                    _privateAppointmentData.value = _privateAppointmentData.value.copy(
                        isRefresh = refresh,
                        hasNotMore = dataList.size < 10,
                        isFirst = if (pageInfo.isFirstPage()) true else false,
                        listData = dataList,
                        pageState = PageState.Success
                    )
                }
        }
    }
}
