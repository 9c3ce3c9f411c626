/*
 * Loads a paged list of member card reminders and publishes each request's progress and outcome as
 * one state object in a StateFlow. Each call first picks the page in the shared PageInfo, then
 * launches a coroutine that collects the service flow. Loading is shown on start and hidden on
 * completion, and the result is posted as a Success state with the page's items or as an Empty or
 * Error state. The loadMoreFailed flag links consecutive load-more calls so that a failed page is
 * requested again rather than skipped.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.SendMemberCardReminderBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class SendMemberCardReminderViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {
    /**
     * Every update copies the previous state, so fields not named in a copy keep their last
     * values; for example, listData stays as it was after a failure.
     */
    private val _sendMemberCardData =
        MutableStateFlow(ListDataUiStateV2<SendMemberCardReminderBean>())
    val sendMemberCardData = _sendMemberCardData.asStateFlow()
    private val pageInfo = PageInfo()

    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false

    fun getSendMemberCardReminderData(refresh: Boolean) {
        if (refresh) {
            pageInfo.reset()
        } else if (!loadMoreFailed) {
            pageInfo.nextPage()
        }
        // Cleared before the request, so only this request's failure can set it again. For
        // example, if page 3 fails, the next load-more skips nextPage and asks for page 3 again.
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.sendMemberCardReminder(pageInfo.page)
                .onStart {
                    _sendMemberCardData.value =
                        _sendMemberCardData.value.copy(pageState = PageState.ShowLoading)
                }.onCompletion {
                    // onCompletion sits upstream of catch, so on failure HideLoading is posted
                    // before the Error or Empty state, and on a normal finish it is posted after
                    // Success.
                    yield()
                    _sendMemberCardData.value =
                        _sendMemberCardData.value.copy(pageState = PageState.HideLoading)
                }
                .catch { exception ->
                    exception.show()
                    // A failed refresh leaves the flag unset, so a following load-more calls
                    // nextPage as usual.
                    if (!refresh)
                        loadMoreFailed = true
                    val errorCode = exception.getErrorCode()
                    // Error code 199 is shown as an empty result
                    _sendMemberCardData.value = if (errorCode == 199) {
                        _sendMemberCardData.value.copy(
                            pageState = PageState.Empty,
                            isFirst = pageInfo.isFirstPage(),
                            errorMsg = exception.getErrorMsg()
                        )
                    } else {
                        // isFirst tells the screen whether the failed page was the first one.
                        _sendMemberCardData.value.copy(pageState = PageState.Error, isFirst = pageInfo.isFirstPage(), errorMsg = exception.getErrorMsg())
                    }
                }
                .collect { result ->
                    // Fewer than 10 items means the last page was reached
                    _sendMemberCardData.value = _sendMemberCardData.value.copy(
                        pageState = PageState.Success,
                        isFirst = pageInfo.isFirstPage(),
                        hasNotMore = result.size < 10,
                        isRefresh = refresh,
                        listData = result
                    )
                }
        }
    }
}
