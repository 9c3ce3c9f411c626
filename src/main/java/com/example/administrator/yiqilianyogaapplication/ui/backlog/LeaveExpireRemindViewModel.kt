/*
 * Loads leave-expiry reminders one page at a time from HttpService and publishes each result as a
 * ListDataUiStateV2 through a StateFlow. getLeaveExpireReminderData first chooses the page in
 * pageInfo, then runs the request flow in viewModelScope. onStart marks loading, collect converts
 * the list and marks success, catch turns failures into Empty or Error, and onCompletion hides
 * loading. pageInfo and loadMoreFailed persist across calls, so each call depends on how the one
 * before it ended.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.OtherData
import com.example.administrator.yiqilianyogaapplication.http.ParseExceptionExt
import com.example.administrator.yiqilianyogaapplication.http.bean.LeaveExpireReminderBean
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

@HiltViewModel
class LeaveExpireRemindViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    /**
     * Each update copies the current value, so any field not named in a copy keeps its previous
     * value.
     */
    private val _leaveExpireData =
        MutableStateFlow(ListDataUiStateV2<LeaveExpireReminderBean>())
    val leaveExpireData: StateFlow<ListDataUiStateV2<LeaveExpireReminderBean>> = _leaveExpireData.asStateFlow()
    private val pageInfo = PageInfo()

    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false

    fun getLeaveExpireReminderData(refresh: Boolean) {
        // The page is moved before the request is sent, so a refresh always asks for the first
        // page and any other call asks for the page after the last one loaded.
        if (refresh) pageInfo.reset() else if (!loadMoreFailed) pageInfo.nextPage()
        // The flag is cleared before every request, so a failed refresh never makes the next
        // load-more repeat a page.
        loadMoreFailed = false
        viewModelScope.launch {
            // The page number is read when the coroutine runs, after the reset or advance above.
            httpService.leaveExpireRemind(pageInfo.page).onStart {
                _leaveExpireData.value = _leaveExpireData.value.copy(pageState = PageState.ShowLoading)
            }.onCompletion {
                // onCompletion sits upstream of catch, so on failure HideLoading is written first
                // and then overwritten by the Empty or Error state from catch.
                yield()
                _leaveExpireData.value = _leaveExpireData.value.copy(pageState = PageState.HideLoading)
            }.catch { e ->
                e.show()
                // Only a failed load-more sets the flag, so the next load-more retries the same
                // page.
                if (!refresh)
                    loadMoreFailed = true
                // Code 199 is treated as "no data" and gives Empty. Any other failure gives Error
                // and leaves the old listData in place.
                if (e.getErrorCode() == 199) {
                    //没有数据标记为空页面
                    if (pageInfo.isFirstPage()) {
                        // Only on the first page is the exception's tdata JSON parsed into
                        // OtherData.
                        val otherData = GsonUtils.fromJson(
                            (e as ParseExceptionExt).tdata,
                            OtherData::class.java
                        )
                        _leaveExpireData.value = _leaveExpireData.value.copy(
                            pageState = PageState.Empty,
                            errorMsg = e.getErrorMsg(),
                            otherData = otherData!!,
                            isFirst = pageInfo.isFirstPage()
                        )
                    } else {
                        // On a later page, Empty keeps the listData and otherData already held.
                        _leaveExpireData.value = _leaveExpireData.value.copy(
                            pageState = PageState.Empty,
                            errorMsg = e.getErrorMsg(),
                            isFirst = pageInfo.isFirstPage()
                        )
                    }
                } else {
                    //其他请求异常为错误页面,
                    _leaveExpireData.value = _leaveExpireData.value.copy(
                        pageState = PageState.Error,
                        isFirst = pageInfo.isFirstPage()
                    )
                }

            }.collect {
                // Round-trip through JSON to turn the raw list into typed beans
                val rawList = it as ArrayList<*>
                // Serializing the list and parsing it back with a list type yields typed beans
                // instead of raw maps.
                val beans = GsonUtils.fromJson<List<LeaveExpireReminderBean>>(
                    GsonUtils.toJson(rawList),
                    GsonUtils.getListType(LeaveExpireReminderBean::class.java)
                )!!
                // A page with fewer than 10 items is taken as the last one: 7 beans set hasNotMore
                // to true, while 10 beans leave it false.
                _leaveExpireData.value = _leaveExpireData.value.copy(
                    pageState = PageState.Success,
                    isFirst = pageInfo.isFirstPage(),
                    hasNotMore = beans.size < 10,
                    isRefresh = refresh,
                    listData = beans
                )
            }


        }
    }
}
