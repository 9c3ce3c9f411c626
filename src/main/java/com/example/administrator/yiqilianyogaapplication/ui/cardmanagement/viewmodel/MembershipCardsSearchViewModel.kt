package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.UserHoldCardBean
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

class MembershipCardsSearchViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    private val _searchData = MutableStateFlow(ListDataUiStateV2<UserHoldCardBean>())
    val searchData = _searchData.asStateFlow()
    /**
     * Shared across calls, so overlapping searches read and move the same page counter.
     */
    private val pageInfo = PageInfo()
    private var loadMoreFailed = false
    fun searchCard(
        searchContent: String,
        refresh: Boolean = true
    ) {
        // The page moves before the request is built, so a refresh always asks for the first page
        // and each non-refresh call asks for the page after the last one requested, or for that
        // page again when its load failed.
        if (refresh) pageInfo.reset() else if (!loadMoreFailed) pageInfo.nextPage()
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.searchMembershipCard(searchContent, pageInfo.page).onStart {
                // Only a refresh shows the loading state; a load-more keeps the current state.
                if (refresh) _searchData.value = _searchData.value.copy(
                    pageState = PageState.ShowLoading
                )
            }.onCompletion {
                // Because onCompletion sits upstream of catch, it runs first when the request
                // fails, so the Error or Empty state written in catch comes after HideLoading. It
                // also runs after a normal finish, once collect has written Success.
                yield()
                _searchData.value = _searchData.value.copy(pageState = PageState.HideLoading)
            }.catch {
                show(it)
                if (!refresh) loadMoreFailed = true
                // error code 199 is treated as an empty result
                if (it.getErrorCode() == 199) {
                    // isFirst is passed so the screen can tell an empty first page from an
                    // empty later page.
                    _searchData.value = _searchData.value.copy(
                        isFirst = pageInfo.isFirstPage,
                        errorMsg = it.getErrorMsg(),
                        pageState = PageState.Empty
                    )
                } else {
                    _searchData.value = _searchData.value.copy(
                        errorMsg = it.getErrorMsg(),
                        pageState = PageState.Error
                    )
                }
            }.collect {
                _searchData.value = _searchData.value.copy(
                    listData = it,
                    pageState = PageState.Success,
                    hasNotMore = it.size < 10,
                    isFirst = pageInfo.isFirstPage,
                    isRefresh = refresh
                )
            }
        }
    }

}
