/*
 * Loads order statistics and a paged list of consumption-free orders for an id through
 * HttpService, and publishes each as a StateFlow for the screen to observe. The statistics request
 * replaces the whole value, or clears it to null on failure. The list request shares pageInfo and
 * loadMoreFailed across calls, so each call's page depends on the refreshes and load-mores before
 * it. Every list result copies the current state, with listData holding only the page just
 * fetched.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.ConsumptionFreeOrderListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ConsumptionFreeOrderStatisticsBean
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

class ConsumptionQueueUpOrderDetailsViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Null until the first successful statistics response, and null again after any failed
     * request.
     */
    private val _orderStatistics = MutableStateFlow<ConsumptionFreeOrderStatisticsBean?>(null)
    val orderStatistics: StateFlow<ConsumptionFreeOrderStatisticsBean?> = _orderStatistics.asStateFlow()

    private val _consumptionFreeOrderList =
        MutableStateFlow(ListDataUiStateV2<ConsumptionFreeOrderListBean>())
    val consumptionFreeOrderList: StateFlow<ListDataUiStateV2<ConsumptionFreeOrderListBean>> =
        _consumptionFreeOrderList.asStateFlow()
    private val pageInfo = PageInfo()
    /**
     * Only a failed load-more sets this, and every list call clears it before launching. While it
     * is set, the next load-more retries the same page instead of advancing.
     */
    private var loadMoreFailed = false

    fun getOrderStatistics(id: String) {
        viewModelScope.launch {
            httpService.getConsumptionFreeOrderStatistics(id).catch {
                show(it)
                // Drops the previous id's statistics, so observers never keep showing a value
                // after a failed request.
                _orderStatistics.value = null
            }.collect {
                _orderStatistics.value = it
            }
        }
    }

    fun getConsumptionFreeOrderList(id: String, type: Int, isRefresh: Boolean) {
        // Paging moves before the request, so a refresh always asks for the first page and a
        // load-more for the next one, or for the same page again after a failed load-more.
        if (isRefresh) {
            pageInfo.reset()
        } else if (!loadMoreFailed) {
            pageInfo.nextPage()
        }
        // Cleared before the request, so a successful call leaves it false and only the catch
        // below can set it again.
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.getConsumptionFreeOrderList(id, type, pageInfo.page)
                .onStart {
                    // Only a refresh shows loading; a load-more keeps the current pageState until
                    // completion.
                    if (isRefresh) {
                        _consumptionFreeOrderList.value =
                            _consumptionFreeOrderList.value.copy(pageState = PageState.ShowLoading)
                    }
                }.onCompletion {
                    // Yields once so other coroutines get a turn before HideLoading is written. On
                    // failure this block runs before catch, so catch's Empty or Error is the final
                    // pageState.
                    yield()
                    _consumptionFreeOrderList.value =
                        _consumptionFreeOrderList.value.copy(pageState = PageState.HideLoading)
                }.catch {
                    show(it)
                    if (!isRefresh) {
                        // A failed refresh leaves the flag clear, because the next refresh resets
                        // to the first page anyway.
                        loadMoreFailed = true
                    }
                    // 199: no data for this query
                    if (it.getErrorCode() == 199) {
                        // isFirst records whether this empty answer came for the first page or for
                        // a later load-more.
                        _consumptionFreeOrderList.value =
                            _consumptionFreeOrderList.value.copy(
                                pageState = PageState.Empty,
                                isFirst = pageInfo.isFirstPage(),
                                errorMsg = it.getErrorMsg()
                            )
                    } else {
                        // Only pageState and errorMsg change, so listData and isFirst from the
                        // last success stay in place.
                        _consumptionFreeOrderList.value =
                            _consumptionFreeOrderList.value.copy(
                                pageState = PageState.Error,
                                errorMsg = it.getErrorMsg()
                            )
                    }

                }.collect {
                    // A page shorter than 10 items ends paging: 7 items sets hasNotMore, while
                    // exactly 10 keeps loading more possible.
                    _consumptionFreeOrderList.value =
                        _consumptionFreeOrderList.value.copy(
                            isRefresh = isRefresh,
                            listData = it,
                            hasNotMore = it.size < 10,
                            pageState = PageState.Success,
                            isFirst = pageInfo.isFirstPage()
                        )
                }
        }
    }
}
