package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.VideoListBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.yield

class ColumnChooseVideoViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {
    
    private val _videoListData = MutableStateFlow(ListDataUiStateV2<VideoListBean>())
    val videoListData = _videoListData.asStateFlow()
    
    private val pageInfo = PageInfo()

    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false
    
    fun getVideoList(columnId: String, isRefresh: Boolean, chooseVideoList: List<String> = emptyList()) {
        // Refresh resets to the first page; otherwise the page is advanced before the request, so
        // each call fetches the next page, or the same page again after a failed load-more.
        if (isRefresh) pageInfo.reset() else if (!loadMoreFailed) pageInfo.nextPage()
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.getVideoListByColumn(columnId, page = pageInfo.page)
                .map { list ->
                    if (chooseVideoList.isNotEmpty()) {
                        // Marks items whose id is in chooseVideoList as chosen. Items are only
                        // ever set true here, never cleared.
                        list.forEach { vl ->
                            chooseVideoList.forEach { info ->
                                if (info == vl.id) {
                                    vl.choose = true
                                }
                            }
                        }
                    }
                    list
                }
                .flowOn(Dispatchers.IO)
                .onStart {
                    // The loading indicator is shown only on refresh. Loading further pages shows
                    // none.
                    if (isRefresh) {
                        _videoListData.value =
                            _videoListData.value.copy(pageState = PageState.ShowLoading)
                    }
                }
                .onCompletion {
                    // This is upstream of catch, so it runs on both success and failure. On
                    // failure, HideLoading is written first and then replaced by the Empty or
                    // Error state.
                    yield()
                    _videoListData.value =
                        _videoListData.value.copy(pageState = PageState.HideLoading)
                }.catch { e ->
                    e.show()
                    if (!isRefresh) loadMoreFailed = true
                    // error code 199 is treated as an empty result
                    if (e.getErrorCode() == 199) _videoListData.value =
                        _videoListData.value.copy(
                            pageState = PageState.Empty,
                            isFirst = pageInfo.isFirstPage,
                            errorMsg = e.getErrorMsg()
                        )
                    else _videoListData.value = _videoListData.value.copy(
                        pageState = PageState.Error,
                        errorMsg = e.getErrorMsg()
                    )
                }
                .collect {
                    // This assumes a page size of 10. For example, 7 items means hasNotMore is true.
                    // isFirst is true only for the first page, so the UI can tell an empty list
                    // from an empty later page.
                    _videoListData.value = _videoListData.value.copy(
                        listData = it, isRefresh = isRefresh,
                        hasNotMore = it.size < 10, isFirst = pageInfo.isFirstPage,
                        pageState = PageState.Success
                    )
                }
        }
    }
}
