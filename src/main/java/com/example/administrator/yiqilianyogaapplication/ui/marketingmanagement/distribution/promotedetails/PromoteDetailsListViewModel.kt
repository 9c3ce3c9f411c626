package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.PromoteDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PromoteDetailsListViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Starts with null data and the default page state until the first response arrives.
     */
    private val _promoteDetailsListData =
        MutableStateFlow(UiDataState<PromoteDetailsBean?>(data = null))
    val promoteDetailsListData: StateFlow<UiDataState<PromoteDetailsBean?>> = _promoteDetailsListData.asStateFlow()

    private val pageInfo = PageInfo()

    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false

    fun getEmployeePromoteDetails(
        promoteId: String, invitationCode: String, status: String, isRefresh: Boolean
    ) {
        // The page is moved before the request, so a refresh always asks for the first page and
        // each load-more asks for the one after the last request; after a failed load-more the
        // next load-more keeps the same page so no page is skipped.
        if (isRefresh) pageInfo.reset() else if (!loadMoreFailed) pageInfo.nextPage()
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.getPromoteDetails(promoteId, invitationCode, status, pageInfo.page)
                // Each request moves the state off Error, so a retry that fails again is still shown.
                .onStart {
                    _promoteDetailsListData.value =
                        _promoteDetailsListData.value.copy(pageState = PageState.ShowLoading)
                }
                .catch {
                    show(it)
                    if (!isRefresh)
                        loadMoreFailed = true
                    // Error lets the screen turn the footer of a failed later page into a retry.
                    _promoteDetailsListData.value = _promoteDetailsListData.value.copy(
                        pageState = PageState.Error,
                        isFirst = pageInfo.isFirstPage(),
                        errorMsg = it.getErrorMsg()
                    )
                }
                .collect {
                    // An empty first page means there is no data at all, so isEmpty is true. An
                    // empty later page only means nothing more to load.
                    if (pageInfo.isFirstPage() && it.list.isEmpty()) {
                        _promoteDetailsListData.value =
                            UiDataState(data = it, pageState = PageState.Empty, isEmpty = true, isFirst = true)
                    } else if (it.list.isEmpty()) {
                        _promoteDetailsListData.value =
                            UiDataState(data = it, pageState = PageState.Empty, isEmpty = false)
                    } else {
                        // Fewer than 10 items means the last page has been reached
                        _promoteDetailsListData.value = UiDataState(
                            data = it,
                            pageState = PageState.Success,
                            hasNotMore = it.list.size < 10,
                            isFirst = pageInfo.isFirstPage(),
                            isEmpty = false
                        )
                    }
                }
        }
    }

}
