/*
 * Loads a paged list of held membership cards from HttpService and publishes each outcome as a
 * ListDataUiStateV2 through a read-only StateFlow. getCardData moves the shared PageInfo, launches
 * one request in viewModelScope, and maps the flow's start, completion, failure and items onto
 * page states. loadMoreFailed carries state between calls so that a failed load-more asks for the
 * same page again. Each update copies the current state, so fields not set in a step keep their
 * previous values.
 */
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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class MembershipCardsViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    private val _membershipCardsData: MutableStateFlow<ListDataUiStateV2<UserHoldCardBean>> =
        MutableStateFlow(ListDataUiStateV2())
    private val membershipCardsData = _membershipCardsData.asStateFlow()
    /**
     * Shared by every call; its page is changed before each launch, and the coroutine reads it
     * when it builds the request.
     */
    private val pageInfo = PageInfo()
    /**
     * Set only when a load-more request fails, then read and cleared at the start of the next
     * getCardData call.
     */
    private var loadMoreFailed = false

    /**
     * Observers get the read-only view, so only this class can change the state.
     */
    fun getMembershipCardsData(): StateFlow<ListDataUiStateV2<UserHoldCardBean>> =
        membershipCardsData

    /**
     * Each filter is passed to the request unchanged, and empty strings are the defaults;
     * isRefresh chooses between reloading from the first page and loading the following one.
     */
    fun getCardData(
        issueCardStartTime: String = "",
        issueCarEndTime: String = "",
        cardValidityStartTime: String = "",
        cardValidityEndTime: String = "",
        modeCardType: String = "",
        cardType: String = "",
        cardStatus: String = "",
        generalCardType: String = "",
        balanceIsZero: String = "",
        cardId: String = "",
        isRefresh: Boolean = true
    ) {
        // A refresh starts again from the first page; otherwise the page advances before the
        // request is sent, unless the last load-more failed and its page is asked for again.
        if (isRefresh) pageInfo.reset() else if (!loadMoreFailed) pageInfo.nextPage()
        // Cleared before the launch, so only a new failure in this request sets it again.
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.getMembershipCards(
                pageInfo.page,
                10,
                issueCardStartTime,
                issueCarEndTime,
                cardValidityStartTime,
                cardValidityEndTime,
                modeCardType,
                cardType,
                cardStatus,
                generalCardType,
                balanceIsZero,
                cardId
            ).onStart {
                // Only a refresh shows the loading state, and a load-more leaves the current state
                // as it is.
                if (isRefresh) _membershipCardsData.value =
                    _membershipCardsData.value.copy(pageState = PageState.ShowLoading)
            }
                .onCompletion {
                    yield()
                    // Runs after success and after failure. On failure it sits upstream of catch,
                    // so it runs before Empty or Error is set. On success it replaces the Success
                    // page state that collect set, but the list fields stay.
                    _membershipCardsData.value =
                        _membershipCardsData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    it.show()
                    // Only a load-more failure is recorded, because a refresh resets the page
                    // anyway.
                    if (!isRefresh) loadMoreFailed = true
                    // Error code 199 is shown as an empty page rather than an error; isFirst
                    // lets the UI tell an empty list from running out of pages.
                    if (it.getErrorCode() == 199) {
                        _membershipCardsData.value = _membershipCardsData.value.copy(
                            pageState = PageState.Empty, // 空页面
                            isFirst = pageInfo.isFirstPage(),
                            errorMsg = it.getErrorMsg()
                        )
                    } else _membershipCardsData.value = _membershipCardsData.value.copy(
                        pageState = PageState.Error, // 错误页面
                        errorMsg = it.getErrorMsg()
                    )
                }
                .collect {
                    // Fewer items than the page size of 10 marks the last page, e.g. 7 items sets
                    // hasNotMore; 10 items allows another load.
                    _membershipCardsData.value = _membershipCardsData.value.copy(
                        pageState = PageState.Success,
                        hasNotMore = it.size < 10,
                        isRefresh = isRefresh,
                        isFirst = pageInfo.isFirstPage(),
                        listData = it
                    )
                }
        }
    }
}
