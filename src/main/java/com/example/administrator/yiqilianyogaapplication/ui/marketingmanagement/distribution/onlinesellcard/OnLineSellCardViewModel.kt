/*
 * Loads the online sell-card list page by page from HttpService and publishes each result as a
 * ListDataUiStateV2 through a read-only StateFlow. Each getOnLineSellCardList call first picks the
 * page in the shared PageInfo, then collects the request flow: onStart may show loading, catch
 * turns failures into Empty or Error, and collect posts the items. Every update copies the
 * previous state, so fields a step does not set carry over.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.onlinesellcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.OnLineSellCardBean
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

class OnLineSellCardViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {
    private val _onLineSellCardListData = MutableStateFlow(ListDataUiStateV2<OnLineSellCardBean>())
    val onLineSellCardListData: StateFlow<ListDataUiStateV2<OnLineSellCardBean>> = _onLineSellCardListData.asStateFlow()
    private val pageInfo = PageInfo()
    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false
    fun getOnLineSellCardList(isRefresh: Boolean) {
        // The page moves before the request is sent, so the request always reads the page just
        // chosen; after a failed load-more the next load-more keeps the same page.
        if (isRefresh) pageInfo.reset() else if (!loadMoreFailed) pageInfo.nextPage()
        // Cleared before each request, so only a failure of the latest load-more keeps the page
        // from advancing.
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.getOnlineSellCardList(pageInfo.page)
                .onStart {
                    // Only a refresh shows loading; a load-more leaves pageState as it was until a
                    // result arrives.
                    if (isRefresh) _onLineSellCardListData.value = _onLineSellCardListData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    yield()
                    // onCompletion sits above catch and collect. On success it runs after the
                    // Success copy, so pageState ends as HideLoading while listData stays. On
                    // failure it runs before catch, so Error or Empty is the final state.
                    _onLineSellCardListData.value = _onLineSellCardListData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    it.show()
                    // error code 199 is shown as an empty page
                    if (it.getErrorCode() == 199) {
                        _onLineSellCardListData.value = _onLineSellCardListData.value.copy(isFirst = pageInfo.isFirstPage(), pageState = PageState.Empty, errorMsg = it.getErrorMsg())
                    } else {
                        // A failed refresh needs no flag, because the next refresh resets the page
                        // anyway.
                        if (!isRefresh)
                            loadMoreFailed = true
                        // isFirst tells the UI whether the failed page was the first one.
                        _onLineSellCardListData.value = _onLineSellCardListData.value.copy(pageState = PageState.Error, isFirst = pageInfo.isFirstPage(), errorMsg = it.getErrorMsg())
                    }
                }
                .collect {
                    // fewer than 10 items means this was the last page
                    _onLineSellCardListData.value = _onLineSellCardListData.value.copy(isRefresh = isRefresh, hasNotMore = it.size < 10, isFirst = pageInfo.isFirstPage(), listData = it, pageState = PageState.Success)
                }
        }
    }
}
