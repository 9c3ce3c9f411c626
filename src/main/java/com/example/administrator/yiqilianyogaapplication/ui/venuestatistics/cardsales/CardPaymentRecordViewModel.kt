/*
 * Loads pages of card payment records from HttpService and publishes each result as a
 * ListDataUiStateV2 through a StateFlow. Paging state lives in one PageInfo that every call
 * shares: a refresh resets it, a load-more advances it before the request, and a failed load-more
 * moves it back. The request flow shows loading only on refresh, hides loading when it ends, and
 * turns each outcome into a Success, Empty or Error page state.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.CardPaymentRecordListBean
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

/**
 * Hilt creates this ViewModel and injects the HttpService it uses for every request.
 */
@HiltViewModel
class CardPaymentRecordViewModel  @Inject constructor(private val httpService: HttpService) : ViewModel() {
    //卡缴费记录列表
    private val _cardCardPaymentRecordList = MutableStateFlow(ListDataUiStateV2<CardPaymentRecordListBean>())
    /**
     * Read-only view for the UI; only this class writes the mutable flow behind it.
     */
    val cardCardPaymentRecordList = _cardCardPaymentRecordList.asStateFlow()
    /**
     * Kept across calls, so a load-more continues from the page reached by the previous call.
     */
    private val pageInfo = PageInfo()
    fun getCardPaymentRecordList(
        startTime: String, // 开始时间
        endTime: String, // 结束时间
        saleType: String, // 流水类型
        cardStatus: String, // 会员卡状态
        salesChannel: String, // 销售渠道
        cardType: String, // 会员卡种类
        salesmanId: String, // 销售员
        payType: String, // 支付方式
        venueIds: String, // 场馆
        cardId: String, // 会员卡种id
        chain: Boolean = false, // 是否只显示连锁
        isRefresh: Boolean = true, // 是否刷新
    ) {
        // Saved before the page moves, so a failed load-more can go back to it.
        val previousPage = pageInfo.page
        if (isRefresh) {
            pageInfo.reset()
        }else{
            pageInfo.nextPage()
        }
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            httpService.getCardPaymentRecordList(
                startTime,
                endTime,
                saleType,
                cardStatus,
                salesChannel,
                cardType,
                salesmanId,
                payType,
                venueIds,
                cardId,
                chain,
                pageInfo.getPage()
                )
                .onStart {
                    // A load-more does not switch the page to the loading state.
                    if (isRefresh) {
                        _cardCardPaymentRecordList.value = _cardCardPaymentRecordList.value.copy(pageState = PageState.ShowLoading)
                    }
                }
                .onCompletion {
                    yield()
                    // Runs on both normal and failed completion; catch sits downstream, so an
                    // error's Empty or Error state is written after this and replaces it.
                    _cardCardPaymentRecordList.value = _cardCardPaymentRecordList.value.copy(pageState = PageState.HideLoading)
                }.catch {
                    // Every error is shown first, before it is mapped to a page state.
                    it.show()
                    // Error code 199 is shown as an empty page rather than an error. isFirst
                    // is passed along with it.
                    if (it.getErrorCode() == 199) {
                        _cardCardPaymentRecordList.value = _cardCardPaymentRecordList.value.copy(
                            isFirst = pageInfo.isFirstPage(),
                            pageState = PageState.Empty,
                            errorMsg = it.getErrorMsg()
                        )
                    } else {
                        _cardCardPaymentRecordList.value = _cardCardPaymentRecordList.value.copy(
                            pageState = PageState.Error,
                            errorMsg = it.getErrorMsg()
                        )
                    }
                    // A failed load-more goes back to the page before it, so the same page is
                    // asked for again next time.
                    if (!isRefresh) {
                        pageInfo.reset()
                        // Example: previousPage 3, load-more moved to 4 and failed; this advances
                        // from the reset value until page is 3 again.
                        while (pageInfo.page != previousPage) pageInfo.nextPage()
                    }
                }.collect {
                    _cardCardPaymentRecordList.value = _cardCardPaymentRecordList.value.copy(
                        isRefresh = isRefresh,
                        pageState = if (pageInfo.isFirstPage() && it.lists.isEmpty()) PageState.Empty else PageState.Success,
                        listData = it.lists,
                        hasNotMore = it.lists.size < 10,
                        isFirst = pageInfo.isFirstPage()
                    )
                }
        }

    }
}
