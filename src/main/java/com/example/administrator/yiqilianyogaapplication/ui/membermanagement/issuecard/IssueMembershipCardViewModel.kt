/*
 * Holds the state of the membership card issuing screen: a card number, the list of pay types,
 * paged referrer search results and a one-shot signal that a card was issued. Each public method
 * launches a coroutine in viewModelScope that collects one HttpService flow and writes what it
 * gets into a private mutable flow, which the screen observes through a read-only view. Errors are
 * caught inside each flow and passed to show or a toast, so no method throws to its caller. The
 * referrer search pages through results using the pageInfo and loadMoreFailed fields, which
 * referrerData updates before every request.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.PayTypeBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ReferrerBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.requestargument.IssueComboCardProjectArgumentBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.toast
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class IssueMembershipCardViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    /**
     * Starts as an empty string until getCardNumber receives a value, which is stored through
     * toString.
     */
    private val _cardNumber = MutableStateFlow("")
    val cardNumber: StateFlow<String> = _cardNumber.asStateFlow()

    //搜索引荐人的结果
    private val _searchReferrerData = MutableStateFlow(ListDataUiStateV2<ReferrerBean>())
    val searchReferrerData: StateFlow<ListDataUiStateV2<ReferrerBean>> =
        _searchReferrerData.asStateFlow()

    //发行会员卡的结果
    private val _issueMembershipCard = MutableSharedFlow<Boolean>()
    /**
     * With no replay and no buffer, emit waits for current subscribers, and a value emitted while
     * nobody collects is dropped, so observers must already be collecting before a card is issued.
     */
    val issueMembershipCard: SharedFlow<Boolean> = _issueMembershipCard.asSharedFlow()

    //发卡方式的结果
    private val _payTypeList = MutableStateFlow<List<PayTypeBean>>(emptyList())
    val payTypeList: StateFlow<List<PayTypeBean>> = _payTypeList.asStateFlow()

    /**
     * Shared by every referrerData call, so a refresh and a load-more both move the same page
     * counter.
     */
    private val pageInfo = PageInfo()

    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false

    //获取会员卡号
    fun getCardNumber() {
        viewModelScope.launch {
            // Because catch sits before collect, a failure ends the flow and cardNumber keeps its
            // previous value.
            httpService.getCardNumber().catch { show(it) }.collect {
                    _cardNumber.value = it.toString()
                }
        }
    }

    //获取发卡方式
    fun getPayTypeList(){
        viewModelScope.launch {
            // A failure clears the list rather than leaving pay types from an earlier successful
            // call.
            httpService.getPayType().catch {
                show(it)
                _payTypeList.value = emptyList()
            }.collect { payTypeList ->
                _payTypeList.value = payTypeList
            }
        }
    }

    //发行卡
    fun issueMembershipCard(
        userId: String,
        cardId: String,
        cardNumber: String,
        cardIssuingMethod: Int,
        activationMode: Int,
        averageDailyCost: String = "",
        referrerId: String,
        balance: String,
        gift: String,
        cardQuota: String,
        fundsReceived: String,
        paymentMethod: String,
        comboProject: List<IssueComboCardProjectArgumentBean>,
        cardValidity: String = "",
        openCardTime: String = "",
        cardIssueTime: String = "",
        activationTime: String = "",
        note: String = ""
    ) {
        // The coroutine is cancelled with viewModelScope, so a request still running when the
        // ViewModel is cleared never reports back.
        viewModelScope.launch {
            // Every value emitted here sends true, and a failure emits nothing, so subscribers
            // only ever receive true.
            httpService.issueCard(
                userId = userId,
                cardId = cardId,
                cardNumber = cardNumber,
                cardIssuingMethod = cardIssuingMethod,
                activationMode = activationMode,
                averageDailyCost = averageDailyCost,
                referrerId = referrerId,
                balance = balance,
                gift = gift,
                cardQuota = cardQuota,
                fundsReceived = fundsReceived,
                paymentMethod = paymentMethod,
                comboProject = comboProject,
                cardValidity = cardValidity,
                openCardTime = openCardTime,
                cardIssueTime = cardIssueTime,
                activationTime = activationTime ,
                note = note ,
            ).catch {
                // Error codes 101 and 102 get their own toast messages, and any other error goes
                // to show.
                when (it.getErrorCode()) {
                    101 -> "此卡种未开通".toast()
                    102 -> "此卡已过期".toast()
                    else -> show(it)
                }
            }.collect {_issueMembershipCard.emit(true) }
        }
    }

    //搜索引荐人
    fun referrerData(userId: String, userName: String, refresh: Boolean = true) {
        // The page is moved before the request is launched, so a refresh always asks for the first
        // page again and each load-more asks for the next one, or for the same one after a failed load-more.
        if (refresh) pageInfo.reset() else if (!loadMoreFailed) pageInfo.nextPage()
        // Cleared before launching, so the flag only ever describes the latest request.
        loadMoreFailed = false
        viewModelScope.launch {
            // A page of fewer than 10 items sets hasNotMore, so 7 items gives true and 10 gives
            // false, even if the last full page happens to be the final one.
            httpService.getReferrerData(userId, userName, pageInfo.page).onStart {
                // Only a refresh shows the loading state, and a load-more leaves pageState as it
                // was until the request completes.
                if (refresh) _searchReferrerData.value =
                    _searchReferrerData.value.copy(pageState = PageState.ShowLoading)
            }.onCompletion {
                // onCompletion sits upstream of catch, so on failure HideLoading is written first
                // and the Error or Empty state set in catch then replaces it. yield suspends once
                // here so other coroutines can run before this write.
                yield()
                _searchReferrerData.value =
                    _searchReferrerData.value.copy(pageState = PageState.HideLoading)
            }.catch {
                show(it)
                // A failed refresh does not set the flag, since the next refresh resets the page
                // anyway.
                if (!refresh) loadMoreFailed = true
                // Error code 199 is shown as the Empty state and records whether the failed page
                // was the first one, while any other error is shown as the Error state with its
                // message.
                if (it.getErrorCode() == 199) _searchReferrerData.value =
                    _searchReferrerData.value.copy(
                        isFirst = pageInfo.isFirstPage(),
                        pageState = PageState.Empty,
                        errorMsg = it.getErrorMsg()
                    ) else _searchReferrerData.value =
                    _searchReferrerData.value.copy(
                        pageState = PageState.Error,
                        errorMsg = it.getErrorMsg()
                    )
            }.collect { list ->
                _searchReferrerData.value =
                    _searchReferrerData.value.copy(
                        isRefresh = refresh,
                        hasNotMore = list.size < 10,
                        isFirst = pageInfo.isFirstPage(),
                        listData = list,
                        pageState = PageState.Success
                    )
            }
        }
    }

}
