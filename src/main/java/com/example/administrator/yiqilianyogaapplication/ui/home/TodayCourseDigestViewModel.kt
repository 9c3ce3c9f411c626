/*
 * Loads today's course reservations one page at a time and exposes them as a single UI state. It
 * also forwards home-menu check results as one-off events. getTodayCourseReservationData first
 * adjusts the page counter, then requests 10 items. It turns start, success, failure and
 * completion into copies of the state flow's current value. The loadMoreFailed flag, shared
 * between calls, decides whether the next load-more moves to the next page.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.HomeCheckMenuBean
import com.example.administrator.yiqilianyogaapplication.http.bean.TodayCourseReservationBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState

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

class TodayCourseDigestViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * 页面数据类容
     */
    private val _todayCourseReservation = MutableStateFlow(ListDataUiStateV2<TodayCourseReservationBean>())
    val todayCourseReservation: StateFlow<ListDataUiStateV2<TodayCourseReservationBean>> = _todayCourseReservation.asStateFlow()

    /**
     * Created with no replay, so a menu result emitted while nothing collects is not kept for
     * later collectors.
     */
    private val _checkMenu = MutableSharedFlow<HomeCheckMenuBean>()
    val checkMenu: SharedFlow<HomeCheckMenuBean> = _checkMenu.asSharedFlow()

    /**
     * 页码
     */
    private val pageInfo = PageInfo()
    /**
     * Set only by a failed load-more and cleared at the start of every call, so it affects just
     * the next call.
     */
    private var loadMoreFailed = false

    /**
     * 获取今日预约列表
     */
    fun getTodayCourseReservationData(isRefresh: Boolean) {
        if (isRefresh) {
            // Page moves before the request; after a failed load-more the next load-more
            // requests the same page again.
            pageInfo.reset()
        } else if (!loadMoreFailed) {
            pageInfo.nextPage()
        }
        // Cleared before the request, so a refresh or a retried load-more starts with a clean
        // flag; the catch block sets it again only if a load-more fails.
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.getTodayCourseReservationData(pageInfo.page, 10)
                .onStart {
                    // Only a refresh shows the loading state; a load-more leaves the current page
                    // state as it is.
                    if (isRefresh) {
                        _todayCourseReservation.value = _todayCourseReservation.value.copy(pageState = PageState.ShowLoading)
                    }
                }
                .onCompletion {
                    // Runs after both success and failure; on failure it runs before the catch
                    // block below, so the Empty or Error state set there replaces HideLoading.
                    yield()
                    _todayCourseReservation.value = _todayCourseReservation.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    it.show()
                    // Error code 199 is shown as an empty state rather than an error; isFirst is
                    // true only when this was the first page.
                    if (it.getErrorCode() == 199) {
                        _todayCourseReservation.value = _todayCourseReservation.value.copy(
                            isFirst = pageInfo.isFirstPage(),
                            errorMsg = it.getErrorMsg(),
                            pageState = PageState.Empty
                        )
                    } else {
                        // Only the message and state change here; listData and isFirst keep their
                        // previous values.
                        _todayCourseReservation.value = _todayCourseReservation.value.copy(
                            errorMsg = it.getErrorMsg(),
                            pageState = PageState.Error
                        )
                    }
                    if (!isRefresh) {
                        loadMoreFailed = true
                    }
                }
                .collect {
                    // listData holds only this page's items, and isRefresh tells the UI whether to
                    // replace or append. For example, 7 items returned for page 3 set hasNotMore,
                    // while a full 10 still allows another load-more.
                    _todayCourseReservation.value = _todayCourseReservation.value.copy(
                        isRefresh = isRefresh,
                        hasNotMore = it.size < 10,
                        isFirst = pageInfo.isFirstPage(),
                        listData = it,
                        pageState = PageState.Success
                    )
                }
        }
    }

    /**
     * 检查首页菜单
     */
    fun checkHomeMenu(mca: String) {
        viewModelScope.launch {
            httpService.checkHomeMenu(mca)
                .catch {
                    // A failure is only shown to the user; nothing is emitted to checkMenu.
                    it.show()
                }.collect {
                    _checkMenu.emit(it)
                }
        }
    }

}
