/*
 * Loads a card's consumption records from HttpService one page at a time and exposes the list
 * state to the UI as a StateFlow. Between calls the view model keeps a PageInfo and a load-more
 * failure flag, and uses them to reset, advance or hold the page number before each request. Each
 * request runs in viewModelScope as a flow. A refresh shows loading when it starts, a success
 * copies the page into the state, and an error sets either Empty or Error.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.CardConsumptionRecordBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.yield

/**
 * @Description:持有卡消耗记录
 */
class ConsumptionRecordViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Every update below copies the current value, so fields not set in that update keep their
     * earlier values.
     */
    private val _cardConsumptionRecordList =
        MutableStateFlow(ListDataUiStateV2<CardConsumptionRecordBean>())
    val cardConsumptionRecordList: StateFlow<ListDataUiStateV2<CardConsumptionRecordBean>> =
        _cardConsumptionRecordList.asStateFlow()
    /**
     * Shared across calls, it holds the page number sent with each request and reports whether
     * that page is the first one.
     */
    private val pageInfo = PageInfo()

    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false

    /**
     *获取持卡消耗记录，isRefresh 为 true 时从第一页重新加载，否则加载下一页
     */
    fun getCardConsumptionRecordList(cardId: String, isRefresh: Boolean = true) {
        // The page number changes before the request is sent, so pageInfo.page is always the page
        // being fetched. After a failed load-more the next load-more keeps the same page.
        if (isRefresh) {
            pageInfo.reset()
        } else if (!loadMoreFailed) {
            pageInfo.nextPage()
        }
        // Cleared before every request, so only a failure of this particular load-more can set it
        // again.
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.getCardConsumptionRecordList(cardId, pageInfo.page)
                .onStart {
                    if (isRefresh) {
                        _cardConsumptionRecordList.value =
                            _cardConsumptionRecordList.value.copy(
                                pageState = PageState.ShowLoading
                            )
                    }
                }
                .onCompletion {
                    // Because onCompletion sits before catch, on failure it runs first and catch
                    // then overwrites pageState with Empty or Error. On success the Success state
                    // is written first and this then replaces pageState with HideLoading.
                    yield()
                    _cardConsumptionRecordList.value =
                        _cardConsumptionRecordList.value.copy(
                            pageState = PageState.HideLoading
                        )
                }
                .catch {
                    it.show()
                    // Only a failed load-more holds its page for the next attempt, because a
                    // refresh resets the page anyway.
                    if (!isRefresh)
                        loadMoreFailed = true
                    // Error code 199 ends as Empty rather than Error, with isFirst showing whether
                    // the empty page was the first one.
                    if (it.getErrorCode() == 199) {
                        _cardConsumptionRecordList.value =
                            _cardConsumptionRecordList.value.copy(
                                isFirst = pageInfo.isFirstPage(),
                                pageState = PageState.Empty
                            )
                    } else {
                        _cardConsumptionRecordList.value =
                            _cardConsumptionRecordList.value.copy(
                                pageState = PageState.Error
                            )
                    }
                }.collect {
                    // If a page holds 7 items, hasNotMore becomes true; a page of 10 leaves it
                    // false, so more can be loaded. listData holds only this page's items, and
                    // isRefresh records which kind of request produced them.
                    _cardConsumptionRecordList.value =
                        _cardConsumptionRecordList.value.copy(
                            isRefresh = isRefresh,
                            hasNotMore = it.size < 10,
                            isFirst = pageInfo.isFirstPage(),
                            listData = it,
                            pageState = PageState.Success
                        )
                }
        }
    }

}
