/*
 * Loads pages of private-appointment reminders from HttpService and publishes them as one
 * StateFlow of list UI state. Each call to getPrivateAppointmentReminderData first picks a page in
 * pageInfo, then runs the request flow. The flow sets loading, then success, empty or error, then
 * hides loading. A failed load-more leaves a flag, so the next call asks for the same page again.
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

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class PrivateAppointmentRemindViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    
    /**
     * Every update copies the current value and changes only some fields, so fields that are not
     * set, such as listData after an error, keep their previous values.
     */
    private val _privateAppointmentData =
        MutableStateFlow(ListDataUiStateV2<PrivateAppointmentRemindBean>())
    val privateAppointmentData: StateFlow<ListDataUiStateV2<PrivateAppointmentRemindBean>> =
        _privateAppointmentData.asStateFlow()
    
  
    /**
     * Shared across calls, so the page number advances or resets only through
     * getPrivateAppointmentReminderData.
     */
    private val pageInfo = PageInfo()

    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false
    
   
    /**
     * 邀约私课提醒列表
     */
    fun getPrivateAppointmentReminderData(refresh: Boolean) {
        // Pick the page before the request starts: a refresh goes back to the first page, and any
        // other call moves on to the next one, unless the last load-more failed.
        if (refresh) pageInfo.reset() else if (!loadMoreFailed) pageInfo.nextPage()
        // Cleared once the page is chosen; only a new failure in catch sets it again.
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.privateAppointmentRemind(pageInfo.page)
                .onStart { _privateAppointmentData.value = _privateAppointmentData.value.copy(pageState = PageState.ShowLoading) }
                .onCompletion {
                    // yield lets other waiting coroutines run before HideLoading is written.
                    yield()
                    _privateAppointmentData.value = _privateAppointmentData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    it.show()
                    // A failed refresh does not set the flag, because the next refresh resets the
                    // page anyway.
                    if (!refresh)
                        loadMoreFailed = true
                    // Error code 199 is shown as the Empty state rather than Error, and both keep
                    // the server's message.
                    if (it.getErrorCode() == 199) {
                        _privateAppointmentData.value = _privateAppointmentData.value.copy(
                            pageState = PageState.Empty,
                            isFirst = pageInfo.isFirstPage(),
                            errorMsg = it.getErrorMsg()
                        )
                    } else {
                        _privateAppointmentData.value = _privateAppointmentData.value.copy(
                            pageState = PageState.Error, isFirst = pageInfo.isFirstPage(),
                            errorMsg = it.getErrorMsg()
                        )
                    }
                }
                .collect {
                    // The response is turned back into JSON and parsed as a list of
                    // PrivateAppointmentRemindBean, which gives typed beans.
                    val data = it as ArrayList<*>
                    val listData = GsonUtils.fromJson<List<PrivateAppointmentRemindBean>>(
                        GsonUtils.toJson(data),
                        GsonUtils.getListType(PrivateAppointmentRemindBean::class.java)
                    )
                    // listData holds only this page, and isRefresh tells the consumer whether to
                    // replace the list or append to it. A page of 7 items sets hasNotMore to true,
                    // while a page of 10 leaves more to load.
                    _privateAppointmentData.value = _privateAppointmentData.value.copy(
                        listData = listData,
                        hasNotMore = listData!!.size < 10,
                        pageState = PageState.Success,
                        isFirst = pageInfo.isFirstPage(),
                        isRefresh = refresh
                    )
                }
        }
    }
}
