/*
 * Loads a paged list of video courses, toggles a course's display in WeChat and fetches share
 * URLs, each call launching one coroutine in viewModelScope. List results land in a single
 * StateFlow whose state is rebuilt by copy on every step: loading, then success, empty or error,
 * then hide-loading. Share URLs go out through a SharedFlow as one-shot events. The page counter
 * in pageInfo is moved before each request, so the page asked for always matches the counter read
 * later in the same call.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.VideoListBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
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

class VideoCourseViewModel @Inject constructor(
    private val httpService: HttpService,
) : ViewModel() {

    /**
     * Each success replaces listData with just the newly fetched page, paired with isRefresh.
     */
    private val _videoListData = MutableStateFlow(ListDataUiStateV2<VideoListBean>())

    //获取数据
    val videoListData: StateFlow<ListDataUiStateV2<VideoListBean>> = _videoListData.asStateFlow()

    //视频分享Url
    private val _videoShareUrl = MutableSharedFlow<String>()
    /**
     * With no replay, a URL emitted while nothing is collecting is dropped.
     */
    val videoShareUrl: SharedFlow<String> = _videoShareUrl.asSharedFlow()

    //分页信息
    private val pageInfo = PageInfo()

    /**
     * A refresh resets to the first page; a load-more advances first, so pageInfo.page is the page
     * being requested.
     */
    fun getVideoList(isRefresh: Boolean) {
        if (isRefresh) {
            pageInfo.reset()
        } else {
            pageInfo.nextPage()
        }
        viewModelScope.launch {
            httpService.getVideoListData(pageInfo.page).onStart {
                // Only a refresh shows the full loading state; a load-more does not.
                if (isRefresh) {
                    _videoListData.value = _videoListData.value.copy(
                        pageState = PageState.ShowLoading
                    )
                }
            }.onCompletion {
                // A StateFlow keeps only its latest value, so this yield lets a collector on the
                // same dispatcher see the result state before HideLoading overwrites it. Since
                // onCompletion sits upstream of catch, on failure HideLoading is set before the
                // Empty or Error state.
                yield()
                _videoListData.value = _videoListData.value.copy(
                    pageState = PageState.HideLoading
                )
            }.catch { e ->
                e.show()
                // Error code 199 is treated as an empty result rather than a failure; isFirst
                // lets the view tell an empty list from the end of paging.
                if (e.getErrorCode() == 199) {
                    _videoListData.value = _videoListData.value.copy(
                        isFirst = pageInfo.isFirstPage(),
                        pageState = PageState.Empty
                    )
                } else {
                    _videoListData.value = _videoListData.value.copy(
                        pageState = PageState.Error
                    )
                }
            }.collect {
                // Fewer than 10 items marks the end: 7 items sets hasNotMore, while exactly 10
                // still allows another load-more.
                _videoListData.value = _videoListData.value.copy(
                    isRefresh = isRefresh,
                    hasNotMore = it.size < 10,
                    isFirst = pageInfo.isFirstPage(),
                    listData = it,
                    pageState = PageState.Success
                )
            }
        }
    }


    /** 微信端显示
     * @param status 0为显示，1为不显示
     */
    fun setVideoCourseShowInWechat(
        status: String,
        videoCourseId: String
    ) {
        viewModelScope.launch {
            httpService.videoCourseShowInWechat(status, videoCourseId).catch { e ->
                e.show()
            }.collect {
                // "0" means show; any other status gives the cancel message.
                if (status == "0") {
                    "在微信端展示".toast()
                } else {
                    "取消在微信端展示".toast()
                }
            }
        }
    }

    /** 获取分享链接
     * @param videoId 视频ID
     */
    fun getVideoShareUrl(videoId: String) {
        viewModelScope.launch {
            httpService.getVideoShareUrl(videoId, 1).catch { e ->
                e.show()
                // An empty string is sent on failure, so observers still get a reply.
                _videoShareUrl.emit("")
            }.collect {
                // Double quotes around the returned text are stripped, so "\"abc\"" becomes abc.
                _videoShareUrl.emit(it.replace("\"", ""))
            }
        }
    }

}
