/*
 * Loads a paged list of video columns, switches whether a column is shown in WeChat, and fetches
 * share URLs for videos. Each public method launches one coroutine in viewModelScope that collects
 * a single HttpService flow. Calls to getColumnList share pageInfo and loadMoreFailed, so refresh
 * and load-more calls move one common paging cursor. Each result replaces columnListData with a
 * copy of its previous state. Share URLs go out through videoShareUrl, which gets an empty string
 * when the request fails.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.VideoColumnListBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.toast
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class SpecialColumnViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {
    private val _columnListData = MutableStateFlow(ListDataUiStateV2<VideoColumnListBean>())
    val columnListData: StateFlow<ListDataUiStateV2<VideoColumnListBean>> = _columnListData.asStateFlow()
    /**
     * With no replay or buffer, a URL emitted while nothing is collecting is dropped rather than
     * kept for later collectors.
     */
    private val _videoShareUrl = MutableSharedFlow<String>()
    val videoShareUrl: SharedFlow<String> = _videoShareUrl.asSharedFlow()

    private val pageInfo = PageInfo()
    /**
     * Only the catch block sets this, and only for load-more; the next call reads it to skip
     * nextPage.
     */
    private var loadMoreFailed = false


    fun getColumnList(isRefresh: Boolean, chooseSpecialColumnList: List<String> = listOf()) {
        // Paging state changes before the request starts; after a failed load-more the next
        // load-more asks for the same page again.
        if (isRefresh) {
            pageInfo.reset()
        } else if (!loadMoreFailed) {
            pageInfo.nextPage()
        }
        // Cleared before the request so that only a new failure can hold the page in place again.
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.getVideoColumnListData(pageInfo.page)
                .map {
                    // Mark the columns whose ids were already chosen
                    if (chooseSpecialColumnList.isNotEmpty()) {
                        // Nested scan over both lists; it only ever sets choose to true and never
                        // clears it.
                        it.forEach { item ->
                            chooseSpecialColumnList.forEach { choseItem ->
                                if (choseItem == item.id) {
                                    item.choose = true
                                }
                            }
                        }
                    }

                    it
                }
                .flowOn(Dispatchers.IO)
                .onStart {
                    // A loading state is shown only for a refresh, not for load-more.
                    if (isRefresh) {
                        _columnListData.value = _columnListData.value.copy(pageState = PageState.ShowLoading)
                    }
                }
                .onCompletion {
                    // This runs after a success and after a failure. On success, collect has
                    // already written Success, and the yield lets collectors on the same
                    // dispatcher see it before HideLoading replaces it in the conflated StateFlow.
                    yield()
                    _columnListData.value = _columnListData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    // Because catch sits after onCompletion, the Empty or Error state written here
                    // is the last one and stays in place.
                    it.show()
                    if (!isRefresh) {
                        loadMoreFailed = true
                    }
                    // Error code 199 is shown as an empty state rather than an error; isFirst
                    // lets the screen tell an empty list from running past the end.
                    if (it.getErrorCode() == 199) {
                        _columnListData.value = _columnListData.value.copy(pageState = PageState.Empty, isFirst = pageInfo.isFirstPage())
                    } else {
                        _columnListData.value = _columnListData.value.copy(pageState = PageState.Error)
                    }
                }
                .collect {
                    // Fewer than 10 items marks the end of the list: 7 items gives hasNotMore
                    // true, and 10 gives false.
                    _columnListData.value = _columnListData.value.copy(isRefresh = isRefresh, hasNotMore = if (it.size < 10) true else false, isFirst = pageInfo.isFirstPage(), listData = it, pageState = PageState.Success)
                }
        }
    }

    fun setColumnShowInWechat(status: String, columnId: String) {
        viewModelScope.launch {
            httpService.specialColumnShowInWechat(status, columnId)
                .catch {
                    it.show()
                }
                .collect {
                    // A status of "0" shows the message for displaying in WeChat; any other value
                    // shows the cancel message.
                    if (status == "0") {
                        toast("在微信端展示")
                    } else {
                        toast("取消在微信端展示")
                    }
                }
        }
    }

    fun getVideoShareUrl(videoId: String) {
        viewModelScope.launch {
            httpService.getVideoShareUrl(videoId, 2)
                .catch {
                    it.show()
                    // Observers still get a value on failure, so they can stop waiting.
                    _videoShareUrl.emit("")
                }
                .collect {
                    // Strips every double quote from the response, so "\"abc\"" becomes "abc".
                    _videoShareUrl.emit(it.replace("\"", ""))
                }
        }
    }


}
