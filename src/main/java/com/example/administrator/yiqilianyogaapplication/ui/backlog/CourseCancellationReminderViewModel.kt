package com.example.administrator.yiqilianyogaapplication.ui.backlog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseCancellationReminderBean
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

class CourseCancellationReminderViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    /**
     * Each update copies the current state, so fields that are not set carry over.
     */
    private val _courseCancellationData =
        MutableStateFlow(ListDataUiStateV2<CourseCancellationReminderBean>())
    val courseCancellationData: StateFlow<ListDataUiStateV2<CourseCancellationReminderBean>> =
        _courseCancellationData.asStateFlow()
    private val pageInfo = PageInfo()

    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false

    /**
     * 获取课程取消列表
     */
    fun getCourseCancellationReminderData(refresh: Boolean) {
        // The page is reset or advanced before the request starts; after a failed load-more the
        // next load-more keeps the same page so no page is skipped.
        if (refresh) {
            pageInfo.reset()
        } else if (!loadMoreFailed) {
            pageInfo.nextPage()
        }
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.courseCancellationReminder(pageInfo.page)
                .onStart {
                    _courseCancellationData.value = _courseCancellationData.value.copy(
                        pageState = PageState.ShowLoading
                    )
                }.onCompletion {
                    // onCompletion sits before catch, so it runs on success, failure and
                    // cancellation alike, and HideLoading is set before the Empty or Error state
                    // below.
                    yield()
                    _courseCancellationData.value = _courseCancellationData.value.copy(
                        pageState = PageState.HideLoading
                    )
                }.catch { e ->
                    show(e = e)
                    if (!refresh)
                        loadMoreFailed = true
                    // Error code 199 means there is no data to show
                    if (getErrorCode(e) == 199) {
                        // isFirstPage is kept with the empty state so a first page with no data
                        // can be told apart from running out of data on a later page.
                        _courseCancellationData.value = _courseCancellationData.value.copy(
                            pageState = PageState.Empty,
                            isFirst = pageInfo.isFirstPage,
                            errorMsg = getErrorMsg(e)
                        )
                    } else {
                        // Only pageState, isFirst and msg change here; data and the other paging
                        // flags keep their previous values.
                        _courseCancellationData.value = _courseCancellationData.value.copy(
                            pageState = PageState.Error,
                            isFirst = pageInfo.isFirstPage,
                            errorMsg = getErrorMsg(e)
                        )
                    }

                }.collect { data ->
                    // Fewer than 10 items means the last page was reached
                    _courseCancellationData.value = _courseCancellationData.value.copy(
                        isRefresh = refresh,
                        hasNotMore = data.size < 10,
                        isFirst = pageInfo.isFirstPage,
                        listData = data,
                        pageState = PageState.Success
                    )

                }
        }
    }
}
