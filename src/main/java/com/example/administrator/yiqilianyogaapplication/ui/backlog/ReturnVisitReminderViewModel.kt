/*
 * Loads the return-visit reminder list one page at a time and publishes each result as list UI
 * state through a StateFlow that the screen observes. Each call first picks the page in the shared
 * PageInfo, then collects the HTTP flow in viewModelScope. That flow moves the state to loading,
 * then to success, empty or error, and hides the loading state along the way. The page counter and
 * the load-more flag persist across calls.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.ReturnVisitReminderBean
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
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class ReturnVisitReminderViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {
    private val _returnVisitData =
        MutableStateFlow(ListDataUiStateV2<ReturnVisitReminderBean>())
    val returnVisitData: StateFlow<ListDataUiStateV2<ReturnVisitReminderBean>> =
        _returnVisitData.asStateFlow()

    private val pageInfo = PageInfo()

    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false

    /**
     * With refresh true, the page goes back to the first page; otherwise it advances. For example,
     * if a load-more of page 3 fails, the next load-more asks for page 3 again instead of page 4.
     */
    fun getReturnVisitReminderData(refresh: Boolean) {
        if (refresh) {
            pageInfo.reset()
        } else if (!loadMoreFailed) {
            pageInfo.nextPage()
        }
        // The flag is cleared before the request, so only a failure of this request can set it
        // again in the catch block.
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.returnVisitReminder(pageInfo.page)
                .onStart {
                    _returnVisitData.value =
                        _returnVisitData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // onCompletion sits upstream of catch, so on failure HideLoading is set before
                    // the Empty or Error state. On success, it is set after the collected page.
                    yield()
                    _returnVisitData.value = _returnVisitData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    it.show()
                    // A failed refresh leaves the flag false because the page was already reset.
                    if (!refresh)
                        loadMoreFailed = true
                    // Error code 199 means the server has no records for this page
                    if (it.getErrorCode()==199){
                        _returnVisitData.value=_returnVisitData.value.copy(
                            isFirst = pageInfo.isFirstPage,
                            pageState = PageState.Empty,
                            errorMsg = it.getErrorMsg()
                        )
                    }else{
                        _returnVisitData.value =
                            _returnVisitData.value.copy(pageState = PageState.Error, isFirst = pageInfo.isFirstPage, errorMsg = it.getErrorMsg())
                    }
                }
                .collect {
                    // A page under 10 items is taken as the last one; isFirst tells the screen
                    // to replace the list with the first page instead of appending.
                    _returnVisitData.value = _returnVisitData.value.copy(
                        isRefresh = refresh,
                        hasNotMore = it.size < 10,
                        isFirst = pageInfo.isFirstPage,
                        listData = it,
                        pageState = PageState.Success
                    )
                }
        }

    }
}
