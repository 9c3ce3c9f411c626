/*
 * Loads paged experience-course statistics for a start and end time and publishes each result as
 * UI state through a StateFlow. Each call first moves the shared pageInfo, either back to the
 * start on refresh or one page on, and then requests that page. The result flow shows loading only
 * on refresh, hides it when the request ends, and turns the returned list into an empty, no-more
 * or success state. A failure reports an error and puts the page back.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.experiencecourse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.ExperienceCourseStatisticsBean
import com.example.administrator.yiqilianyogaapplication.http.errorMsg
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

class ExperienceCourseStatisticsViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    /**
     * Starts with no data and the other state fields at their defaults, until the first request
     * arrives.
     */
    private val _experienceCourseData = MutableStateFlow(
        UiDataState<ExperienceCourseStatisticsBean?>(data = null)
    )
    val experienceCourseData: StateFlow<UiDataState<ExperienceCourseStatisticsBean?>> =
        _experienceCourseData.asStateFlow()
    /**
     * Shared by every call. It is changed before the request starts and read again when the result
     * is collected, so overlapping calls affect each other's page.
     */
    private val pageInfo = PageInfo()

    fun getExperienceCourseStatisticsData(startTime: String, endTime: String, isRefresh: Boolean) {
        // Saved before the page moves so that the catch block can step back to it.
        val previousPage = pageInfo.page
        if (isRefresh) {
            pageInfo.reset()
        } else {
            pageInfo.nextPage()
        }

        viewModelScope.launch {
            httpService.getExperienceCourseStatisticsData(startTime, endTime, pageInfo.page)
                .onStart {
                    // A load-more shows no full-screen loading, so only a refresh sets
                    // ShowLoading.
                    if (isRefresh)
                        _experienceCourseData.value =
                            _experienceCourseData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // Sits before catch, so it runs whether or not the request failed, and before
                    // the error state is written.
                    yield()
                    _experienceCourseData.value =
                        _experienceCourseData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    it.show()

                    // A failed load-more goes back to the page before it, so the same page is
                    // asked for again next time.
                    if (!isRefresh) {
                        pageInfo.reset()
                        // For example, if the last page was 3 and this request asked for 4,
                        // pageInfo is reset and moved on until it reads 3 again.
                        while (pageInfo.page != previousPage) pageInfo.nextPage()
                    }

                    // Copies the current state, so data loaded earlier stays while the error is
                    // shown.
                    _experienceCourseData.value = _experienceCourseData.value.copy(
                        pageState = PageState.Error,
                        errorMsg = it.errorMsg
                    )
                }
                .collect {
                    when {
                        // An empty first page means there is nothing at all, so isEmpty is true.
                        pageInfo.isFirstPage() && it.list.isEmpty() -> {
                            // 第一页且数据为空
                            _experienceCourseData.value = UiDataState(
                                isEmpty = true,
                                isFirst = true,
                                pageState = PageState.Empty,
                                data = it
                            )
                        }
                        // A later page that comes back empty keeps isEmpty false, so the UI can
                        // treat it as no more data, not as empty.
                        it.list.isEmpty() -> {
                            // 不是第一页，但是没有更多数据
                            _experienceCourseData.value = UiDataState(
                                isEmpty = false,
                                pageState = PageState.Empty,
                                data = it
                            )
                        }
                        else -> {
                            // 成功获取到数据
                            _experienceCourseData.value = UiDataState(
                                pageState = PageState.Success,
                                hasNotMore = it.list.size < 10,
                                isFirst = pageInfo.isFirstPage(),
                                isEmpty = false,
                                data = it
                            )
                        }
                    }
                }
        }
    }
}
