/*
 * Loads pending and processed leave requests page by page and sends approve or reject decisions,
 * publishing every list result through one state flow. Both list loaders share the same page
 * counter, load-more failure flag and state, so whichever list was loaded last owns them. A
 * refresh moves the state to ShowLoading, then Success followed by HideLoading, or HideLoading
 * followed by Empty or Error. A decision ends by reloading the pending list from its first page.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.leavemanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.LeaveExamineApproveBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.toast
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Built by Hilt, which supplies the HttpService.
 */
@HiltViewModel
class LeaveManagementViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Every write replaces the whole value with a copy, so fields a step does not set keep what
     * the previous step left.
     */
    private val _leavePendingApprovalData =
        MutableStateFlow(ListDataUiStateV2<LeaveExamineApproveBean>())
    val leavePendingApprovalData = _leavePendingApprovalData.asStateFlow()

    /**
     * Current page number, reset by a refresh and advanced by a load-more; both list loaders share
     * it.
     */
    private val pageInfo = PageInfo()

    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false

    /**
     * Runs before the request starts, so the page sent is already the reset or advanced one. A
     * refresh goes back to the first page and any other call asks for the next one, except after
     * a failed load-more, which is asked for again.
     */
    fun getPendingApprovalLeave(refresh: Boolean = true) {
        if (refresh) {
            pageInfo.reset()
        } else if (!loadMoreFailed) {
            pageInfo.nextPage()
        }
        // Cleared on every call, so a refresh also drops the pending retry of a failed load-more.
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.memberCardLeave(0, pageInfo.page)
                .onStart {
                    // Only a refresh shows loading; a load-more keeps the current state until its
                    // result arrives.
                    if (refresh) {
                        _leavePendingApprovalData.value =
                            leavePendingApprovalData.value.copy(pageState = PageState.ShowLoading)
                    }
                }
                .onCompletion {
                    // StateFlow keeps only its latest value; suspending here lets other
                    // coroutines, such as the screen's collector, run before HideLoading replaces
                    // the state just written.
                    yield()
                    // Runs on success and on failure; because it sits upstream of catch, on
                    // failure HideLoading is written before the Empty or Error state below.
                    _leavePendingApprovalData.value =
                        leavePendingApprovalData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    show(it)
                    // Example: page 3 was asked for by a load-more and failed, so the next
                    // load-more skips nextPage and asks for page 3 again.
                    if (!refresh) loadMoreFailed = true
                    when (it.getErrorCode()) {
                        // 199 is shown as an empty list
                        199 -> {
                            // Keeps the earlier listData and records whether the failed request
                            // was for the first page.
                            _leavePendingApprovalData.value =
                                leavePendingApprovalData.value.copy(
                                    isFirst = pageInfo.isFirstPage(),
                                    pageState = PageState.Empty,
                                    errorMsg = it.getErrorMsg()
                                )
                        }

                        else -> {
                            // Leaves isFirst and listData as they were.
                            _leavePendingApprovalData.value =
                                leavePendingApprovalData.value.copy(
                                    pageState = PageState.Error,
                                    errorMsg = it.getErrorMsg()
                                )
                        }
                    }
                }
                .collect {
                    // hasNotMore is set when a page holds fewer than 10 items: 7 items mark the
                    // end, while exactly 10 leave more to fetch. isRefresh copies the caller's
                    // flag.
                    _leavePendingApprovalData.value =
                        leavePendingApprovalData.value.copy(
                            isRefresh = refresh,
                            hasNotMore = it.size < 10,
                            isFirst = pageInfo.isFirstPage(),
                            listData = it,
                            pageState = PageState.Success
                        )
                }
        }
    }

    /**
     * Sends the decision for one leave request; on success it shows a toast and reloads the
     * pending list, on failure it only shows the error.
     */
    fun examineApprove(status: Int, id: String) {
        viewModelScope.launch {
            httpService.examineApproveLeave(status, id)
                .catch {
                    show(it)
                }
                .collect {
                    // Status 1 gets the approved message; any other value gets the rejected one.
                    if (status == 1) {
                        toast("已同意")
                    } else {
                        toast("已拒绝")
                    }
                    // Uses the default refresh = true, so paging resets to the first page and
                    // loading is shown; it writes into the shared state even if the processed list
                    // was on screen.
                    getPendingApprovalLeave()
                }
        }
    }

    /**
     * Same paging, loading and error handling as getPendingApprovalLeave, but calls
     * memberCardLeave with 1 instead of 0 and writes into the same leavePendingApprovalData flow.
     */
    fun getProcessedLeave(refresh: Boolean = true) {
        if (refresh) {
            pageInfo.reset()
        } else if (!loadMoreFailed) {
            pageInfo.nextPage()
        }
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.memberCardLeave(1, pageInfo.page)
                .onStart {
                    if (refresh) {
                        _leavePendingApprovalData.value =
                            leavePendingApprovalData.value.copy(pageState = PageState.ShowLoading)
                    }
                }
                .onCompletion {
                    yield()
                    _leavePendingApprovalData.value =
                        leavePendingApprovalData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    show(it)
                    if (!refresh) loadMoreFailed = true
                    when (it.getErrorCode()) {
                        // 199 is shown as an empty list
                        199 -> {
                            _leavePendingApprovalData.value =
                                leavePendingApprovalData.value.copy(
                                    isFirst = pageInfo.isFirstPage(),
                                    pageState = PageState.Empty,
                                    errorMsg = it.getErrorMsg()
                                )
                        }

                        else -> {
                            _leavePendingApprovalData.value =
                                leavePendingApprovalData.value.copy(
                                    pageState = PageState.Error,
                                    errorMsg = it.getErrorMsg()
                                )
                        }
                    }
                }
                .collect {
                    _leavePendingApprovalData.value =
                        leavePendingApprovalData.value.copy(
                            isRefresh = refresh,
                            hasNotMore = it.size < 10,
                            isFirst = pageInfo.isFirstPage(),
                            listData = it,
                            pageState = PageState.Success
                        )
                }
        }
    }
}
