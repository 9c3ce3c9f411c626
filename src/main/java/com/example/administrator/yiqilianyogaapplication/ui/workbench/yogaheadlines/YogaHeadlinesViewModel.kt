/*
 * Loads the yoga headlines list page by page from HttpService and exposes it to the view as one
 * StateFlow of list UI state. Each getHeadlinesData call first resets or advances the shared
 * pageInfo, then launches a coroutine that collects the request flow. That flow shows loading on
 * refresh only, turns each emitted list into Success, turns errors into Empty or Error, and hides
 * loading on completion. pageInfo and loadMoreFailed persist across calls, so the page requested
 * depends on the order and outcome of earlier calls.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.yogaheadlines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.YogaHeadlinesBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@HiltViewModel
class YogaHeadlinesViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    // 瑜伽头条
    private val _yogaHeadlinesData = MutableStateFlow(ListDataUiStateV2<YogaHeadlinesBean>())
    /**
     * Every update replaces the whole value through copy, so fields a step does not name keep
     * their previous values; for example, listData from the last success stays after an Error.
     */
    val yogaHeadlinesData: StateFlow<ListDataUiStateV2<YogaHeadlinesBean>> = _yogaHeadlinesData.asStateFlow()
    private val pageInfo = PageInfo()

    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false

    fun getHeadlinesData(refresh: Boolean) {
        if (refresh) {
            pageInfo.reset()
        } else if (!loadMoreFailed) {
            // The page advances before the request; after a failed load-more the next load-more
            // keeps the same page so no page is skipped.
            pageInfo.nextPage()
        }
        // Cleared before launching, so only a failure of this request can set it again.
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.yogaHeadlines(
                pageInfo.page
            )
                .onStart {
                    // 只有刷新时才显示多状态视图，加载更多不需要
                    if (refresh)
                        _yogaHeadlinesData.value =
                            _yogaHeadlinesData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // On success this runs after collect, so the final pageState is HideLoading
                    // rather than Success. On failure it runs before catch, which then sets Empty
                    // or Error.
                    yield()
                    _yogaHeadlinesData.value =
                        _yogaHeadlinesData.value.copy(pageState = PageState.HideLoading)
                }
                .catch { e ->
                    e.show()
                    // Only load-more failures set the flag, because a refresh always restarts from
                    // the first page anyway.
                    if (!refresh)
                        loadMoreFailed = true
                    // Code 199 is treated as an empty result rather than a failure; isFirst
                    // tells the view whether the whole list is empty or only a later page came
                    // back empty.
                    if (getErrorCode(e) == 199) {
                        // 接口返回199时展示空布局，并记录是否为第一页
                        _yogaHeadlinesData.value = _yogaHeadlinesData.value.copy(
                            pageState = PageState.Empty, errorMsg = getErrorMsg(e),
                            isFirst = pageInfo.isFirstPage
                        )
                    } else {
                        // 联网请求接口失败与数据获取异常
                        _yogaHeadlinesData.value = _yogaHeadlinesData.value.copy(
                            pageState = PageState.Error, errorMsg = getErrorMsg(e)
                        )
                    }
                }
                .collect {
                    // A page with fewer than 10 items marks the end. For example, 7 items gives
                    // hasNotMore true, while exactly 10 gives false, so one more load-more request
                    // is still made.
                    _yogaHeadlinesData.value = _yogaHeadlinesData.value.copy(
                        pageState = PageState.Success, listData = it, isRefresh = refresh,
                        hasNotMore = it.size < 10,
                        isFirst = pageInfo.isFirstPage
                    )
                }
        }
    }
}
