/*
 * Loads pages of notices from the HTTP service and publishes each outcome as one immutable UI
 * state for the screen to observe. getNoticeList resets or advances the shared page counter, then
 * launches a request in the view model's scope. Loading, success, empty and error outcomes are
 * each written as a copy of the current state. The failure flag set in the catch step decides
 * whether the next call moves the page.
 */
package com.example.administrator.yiqilianyogaapplication.ui.noticemanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.NoticeListBean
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

class NoticeManagementViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Only this class writes the state. Each update copies the current value, so fields a step
     * does not name keep what earlier results set.
     */
    private val _noticeListData: MutableStateFlow<ListDataUiStateV2<NoticeListBean>> =
        MutableStateFlow(
            ListDataUiStateV2()
        )

    val noticeListData: StateFlow<ListDataUiStateV2<NoticeListBean>> = _noticeListData.asStateFlow()

    private val pageInfo = PageInfo()

    /**
     * Set only when a load-more request fails, so the next non-refresh call does not skip the
     * failed page.
     */
    private var loadMoreFailed = false


    /**
     * 通知列表
     * @param isRefresh Boolean
     */
    fun getNoticeList(isRefresh: Boolean) {
        // The page moves before the request is sent, so a refresh always asks for the first page
        // and every other call asks for the page after the last one requested, unless loading
        // that page failed, in which case the same page is asked for again.
        if (isRefresh) pageInfo.reset() else if (!loadMoreFailed) pageInfo.nextPage()
        // Cleared before each request, so a successful load leaves it false.
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.noticeList(pageInfo.page)
                .onStart {
                    // Only a refresh shows the loading state. Loading more pages keeps the current
                    // list on screen.
                    if (isRefresh)
                        _noticeListData.value =
                            _noticeListData.value.copy(pageState = PageState.ShowLoading)
                }.onCompletion {
                    // Runs on both success and failure. Because it sits upstream of catch,
                    // HideLoading is written before the Error or Empty state.
                    yield()
                    _noticeListData.value =
                        _noticeListData.value.copy(pageState = PageState.HideLoading)
                }.catch {
                    // A failed refresh leaves the flag false, so the next load-more still advances
                    // from the reset page.
                    loadMoreFailed = !isRefresh
                    it.show()
                    // error code 199: no data
                    if (it.getErrorCode() == 199) {
                        _noticeListData.value = _noticeListData.value.copy(
                            pageState = PageState.Empty,
                            isFirst = pageInfo.isFirstPage(),
                            errorMsg = it.getErrorMsg()
                        )
                    } else {
                        _noticeListData.value = _noticeListData.value.copy(
                            pageState = PageState.Error,
                            errorMsg = it.getErrorMsg()
                        )
                    }
                }.collect {
                    // A page of fewer than 10 items, such as 7, sets hasNotMore to true. A full
                    // page of 10 leaves more to load.
                    _noticeListData.value = _noticeListData.value.copy(
                        isRefresh = isRefresh,
                        hasNotMore = it.size < 10,
                        isFirst = pageInfo.isFirstPage(),
                        listData = it,
                        pageState = PageState.Success,
                    )
                }
        }
    }


}
