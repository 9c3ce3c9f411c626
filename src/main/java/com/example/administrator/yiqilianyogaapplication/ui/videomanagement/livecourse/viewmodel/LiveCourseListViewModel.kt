/*
 * Loads a paged list of live courses into a StateFlow the UI observes, and passes one-off results
 * (share URL, identity check) through SharedFlows. getLiveCourseList moves a shared PageInfo
 * cursor before each request and reports loading, success, empty or error by copying one
 * ListDataUiStateV2 value. The other methods each launch one request in viewModelScope, report
 * failures with show, and then either toast or emit a reply. The share URL and identity flows emit
 * an empty string or null on failure, so collectors get a reply either way.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import com.example.administrator.yiqilianyogaapplication.other.toast

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

import unnamed.LiveCourseListBean

/**
 * All requests run in viewModelScope, so they are cancelled when this view model is cleared.
 */
class LiveCourseListViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {
    /**
     * Every update copies the current value, so fields that are not named keep their old values;
     * an Error update keeps the last listData.
     */
    private val _liveListData = MutableStateFlow(ListDataUiStateV2<LiveCourseListBean>())
    val liveListData: StateFlow<ListDataUiStateV2<LiveCourseListBean>> = _liveListData.asStateFlow()

    /**
     * This flow has no replay, so a value emitted while nothing collects is dropped, and emit
     * suspends until the current collectors have taken it.
     */
    private val _liveShareUrl = MutableSharedFlow<String>()
    val liveShareUrl: SharedFlow<String> = _liveShareUrl.asSharedFlow()

    // 验证当前用户是否有权限查看课程，失败时发送 null
    private val _checkLiveCourseIdentity = MutableSharedFlow<CheckLiveCourseIdentityData?>()
    val checkLiveCourseIdentity: SharedFlow<CheckLiveCourseIdentityData?> =
        _checkLiveCourseIdentity.asSharedFlow()

    /**
     * The page cursor is shared by every call; isFirstPage is read when the response arrives, not
     * when the request starts.
     */
    private val pageInfo = PageInfo()

    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false

    fun getLiveCourseList(isRefresh: Boolean) {
        // The page moves before the request; after a failed load-more the next load-more keeps
        // the same page so no page is skipped.
        if (isRefresh)
            pageInfo.reset()
        else if (!loadMoreFailed)
            pageInfo.nextPage()
        // The flag is cleared before the request, so only this request's failure can set it again.
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.getLiveCourseList(pageInfo.page)
                .onStart {
                    if (isRefresh)
                        // Only a refresh shows loading; a load-more leaves pageState untouched
                        // until it completes.
                        _liveListData.value = _liveListData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // onCompletion sits above catch, so on failure HideLoading is written first
                    // and catch then replaces it with Error or Empty. On success it overwrites the
                    // Success state that collect has already stored.
                    yield()
                    _liveListData.value = _liveListData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    show(it)
                    if (!isRefresh)
                        // A failed refresh does not set the flag because the next refresh resets
                        // the page anyway.
                        loadMoreFailed = true
                    // Error code 199 is treated as no data: the list shows the empty state instead
                    // of an error, and isFirst tells the UI whether the whole list is empty or
                    // only a later page.
                    if (it.getErrorCode() == 199)
                        _liveListData.value = _liveListData.value.copy(
                            isFirst = pageInfo.isFirstPage(),
                            pageState = PageState.Empty
                        )
                    else
                        _liveListData.value = _liveListData.value.copy(pageState = PageState.Error)
                }
                .collect {
                    // hasNotMore is set when fewer than 10 items arrive, so a short page ends paging,
                    // and a page of exactly 10 allows one more request that may come back empty.
                    _liveListData.value =
                        _liveListData.value.copy(
                            hasNotMore = it.size < 10,
                            isRefresh = isRefresh,
                            isFirst = pageInfo.isFirstPage(),
                            listData = it,
                            pageState = PageState.Success
                        )
                }
        }
    }

    //状态：0-展示，1-不展示
    fun setLiveCourseShowInWechat(status: String, liveCourseId: String) {
        viewModelScope.launch {
            httpService.liveCourseShowInWechat(status, liveCourseId)
                .catch {
                    show(it)
                }
                .collect {
                    // This runs only after the request succeeds; any status other than "0" gets
                    // the cancel message.
                    if (status == "0")
                        toast("在微信端展示")
                    else
                        toast("取消在微信端展示")
                }
        }
    }

    //获取分享地址
    fun getLiveShareUrl(liveId: String) {
        viewModelScope.launch {
            httpService.getLiveCourseShareUrl(liveId).catch {
                show(it)
                // An empty string marks failure, so collectors can tell it apart from a real URL.
                _liveShareUrl.emit("")
            }.collect {
                _liveShareUrl.emit(it)
            }
        }
    }

    fun checkLiveCourseIdentity(
        liveId: String,
        status: String,
        realname: String,
        avatarUrl: String
    ) {
        viewModelScope.launch {
            httpService.checkLiveCourseIdentity(liveId)
                .catch {
                    show(it)
                    _checkLiveCourseIdentity.emit(null)
                }.collect {
                    // Only role_flag and gid come from the response; the other four fields pass
                    // the caller's arguments through unchanged.
                    _checkLiveCourseIdentity.emit(
                        CheckLiveCourseIdentityData(
                            it.getJsonFromKey("role_flag"),
                            it.getJsonFromKey("gid"),
                            status,
                            liveId,
                            realname,
                            avatarUrl
                        )
                    )
                }
        }
    }
}
