/*
 * Loads one user's online courses page by page and publishes each outcome as a single immutable UI
 * state through a StateFlow. Each call to onlineCourseData first moves the shared PageInfo, then
 * launches a request flow. The flow's start, success, error and completion steps each replace that
 * state with a modified copy. Views should observe onlineCourse and call onlineCourseData with
 * isRefresh false to load more.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.OnlineCourseBean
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

class OnlineCourseViewModel @Inject constructor(
    private val httpService: HttpService
): ViewModel() {

    /**
     * Every step updates this with a copy of the current value, so any field a step does not set
     * keeps its last value.
     */
    private val _onlineCourse:MutableStateFlow<ListDataUiStateV2<OnlineCourseBean>> = MutableStateFlow(ListDataUiStateV2())
    val onlineCourse: StateFlow<ListDataUiStateV2<OnlineCourseBean>> = _onlineCourse.asStateFlow()

    /**
     * Changed on the calling thread before launch, so the launched request reads the page number
     * that was already advanced.
     */
    private val pageInfo = PageInfo()

    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false

    /**
     * isRefresh true resets paging to the first page; false advances one page before the request,
     * except after a failed load-more, when the same page is asked for again so no page is skipped.
     */
    fun onlineCourseData(userId: String, isRefresh: Boolean = true){
        if (isRefresh) {
            pageInfo.reset()
        } else if (!loadMoreFailed) {
            pageInfo.nextPage()
        }
        // Cleared before the request, so only this request's outcome decides whether the next
        // load-more repeats a page.
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.onlineCourseList(userId,pageInfo.page)
                .onStart {
                    // Only a refresh shows loading; a load-more leaves the current list on screen.
                    if (isRefresh) _onlineCourse.value = _onlineCourse.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // onCompletion sits before catch, so on failure this runs first and catch then
                    // overwrites pageState with Empty or Error; on success it replaces Success
                    // while the collected fields remain.
                    yield()
                    _onlineCourse.value = _onlineCourse.value.copy(pageState = PageState.HideLoading)
                }
                .catch {e->
                    e.show()
                    // A failed refresh is not marked, because the next refresh resets the page
                    // anyway.
                    if (!isRefresh)
                        loadMoreFailed = true
                    // error code 199 is treated as an empty result
                    if (e.getErrorCode() == 199) {
                        // isFirst lets the view tell an empty first page from a later page that
                        // ran out.
                        _onlineCourse.value = _onlineCourse.value.copy(
                            isFirst = pageInfo.isFirstPage(),
                            pageState = PageState.Empty,
                            errorMsg = e.getErrorMsg(),
                        )
                    }else{
                        _onlineCourse.value = _onlineCourse.value.copy(
                            errorMsg = e.getErrorMsg(),
                            pageState = PageState.Error
                        )
                    }
                }
                .collect{
                    // With 10 as the page size, a page of 7 items sets hasNotMore true, while
                    // exactly 10 sets it false, so one more load-more is still allowed.
                    _onlineCourse.value = _onlineCourse.value.copy(
                        pageState = PageState.Success,
                        listData = it,
                        isFirst = pageInfo.isFirstPage(),
                        hasNotMore = it.size < 10,
                        isRefresh = isRefresh
                    )
                }
        }
    }

}
