/*
 * Runs a paged member search and publishes each result as a list UI state that the screen observes
 * through a StateFlow. searchUser moves the shared page counter, cancels any search still running,
 * then collects the service's flow, mapping its start, success, failure and completion onto page
 * states. The page counter and the load-more failure flag persist between calls: a refresh
 * restarts from the first page, while load-more moves to the next page unless the previous
 * load-more failed.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.bodydata

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.SearchUserBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.yield

/**
 * 搜索会员
 */
@HiltViewModel
class BodySearchUserViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {

    /**
     * Every update copies the previous value, so fields a step does not set keep their last
     * values.
     */
    private val _searchData = MutableStateFlow(ListDataUiStateV2<SearchUserBean>())
    val searchData: StateFlow<ListDataUiStateV2<SearchUserBean>> = _searchData.asStateFlow()

    private val pageInfo = PageInfo()

    /**
     * Kept so a new search cancels the previous one, which stops an older page from overwriting
     * newer results.
     */
    private var searchJob: Job? = null

    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false

    //搜索会员
    fun searchUser(userName: String, refresh: Boolean = true) {
        // The page is changed before the request is sent; after a failed next-page request the next
        // load-more keeps the same page so no page is skipped.
        if (refresh) {
            pageInfo.reset()
        } else if (!loadMoreFailed) {
            pageInfo.nextPage()
        }
        // Cleared before the new request so that only this request's failure can make the next
        // load-more repeat its page.
        loadMoreFailed = false
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            httpService.searchUser(userName, pageInfo.page)
                .onStart {
                    // Only a refresh shows the loading indicator; a load-more leaves the current
                    // list on screen.
                    if (refresh) {
                        _searchData.value = _searchData.value.copy(
                            pageState = PageState.ShowLoading
                        )
                    }
                }
                .onCompletion {
                    // yield throws if a newer search has cancelled this job, so a stale request
                    // cannot hide the newer request's loading state.
                    yield()
                    _searchData.value = _searchData.value.copy(
                        pageState = PageState.HideLoading
                    )
                }
                .catch {
                    it.show()
                    if (!refresh)
                        loadMoreFailed = true
                    // Error code 199 shows the empty state together with the first-page flag; any
                    // other error shows the error state.
                    if (it.getErrorCode() == 199) {
                        _searchData.value = _searchData.value.copy(
                            pageState = PageState.Empty,
                            isFirst = pageInfo.isFirstPage,
                            errorMsg = it.getErrorMsg()
                        )
                    } else {
                        _searchData.value = _searchData.value.copy(
                            pageState = PageState.Error,
                            errorMsg = it.getErrorMsg()
                        )
                    }
                }
                .collect {
                    _searchData.value = _searchData.value.copy(
                        pageState = PageState.Success,
                        isRefresh = refresh,
                        hasNotMore = it.size < 10,
                        isFirst = pageInfo.isFirstPage,
                        listData = it
                    )
                }
        }
    }

}
