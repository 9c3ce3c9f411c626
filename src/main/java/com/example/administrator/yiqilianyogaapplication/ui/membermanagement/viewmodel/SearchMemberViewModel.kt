/*
 * Runs paged member searches by name through HttpService and publishes each outcome as one UI
 * state object. searchUser first adjusts the shared pageInfo and loadMoreFailed, then launches a
 * request whose start, completion, error and collect handlers each replace the state with a copy
 * changing only their own fields. Callers pass refresh true for a new search and false to fetch
 * the next page.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel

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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@HiltViewModel
class SearchMemberViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Every update goes through copy, so fields a handler does not set, such as listData on error,
     * keep their previous values.
     */
    private val _searchData = MutableStateFlow(ListDataUiStateV2<SearchUserBean>())
    val searchData = _searchData.asStateFlow()
    private val pageInfo = PageInfo()
    /**
     * Set only when a load-more request fails, so the next load-more fetches the same page again
     * instead of skipping it.
     */
    private var loadMoreFailed = false

    fun searchUser(userName:String,refresh : Boolean = true){
        // Refresh restarts paging from the first page, while a load-more advances the page before
        // the request unless it repeats a failed one, so pageInfo.page is already the page being fetched.
        if(refresh){
            pageInfo.reset()
            loadMoreFailed = false
        }else if(!loadMoreFailed){
            pageInfo.nextPage()
        }
        viewModelScope.launch {
            httpService.searchUser(userName,pageInfo.page)
                .onStart {
                    if(refresh)
                        // Only refreshes show the loading state, so a load-more does not cover the
                        // list already shown.
                        _searchData.value = _searchData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // yield suspends once, letting other queued coroutines run before the loading
                    // state is hidden.
                    yield()
                    _searchData.value = _searchData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    show(it)
                    // Error code 199 is treated as an empty result
                    if(it.getErrorCode() == 199){
                        _searchData.value =
                            _searchData.value.copy(pageState = PageState.Empty, isFirst = pageInfo.isFirstPage(), errorMsg = it.getErrorMsg())
                    }else{
                        _searchData.value = _searchData.value.copy(pageState = PageState.Error, errorMsg = it.getErrorMsg())
                        // A failed refresh needs no flag, because the next refresh resets paging
                        // anyway.
                        if(!refresh) loadMoreFailed = true
                    }

                }
                .collect { data ->
                    loadMoreFailed = false
                    // A page with fewer than 10 items counts as the last page; for example, 7
                    // results give hasNotMore true, while exactly 10 give false.
                    _searchData.value = _searchData.value.copy(pageState = PageState.Success, hasNotMore = data.size < 10, isFirst = pageInfo.isFirstPage(), listData = data, isRefresh = refresh)
                }
        }
    }

}
