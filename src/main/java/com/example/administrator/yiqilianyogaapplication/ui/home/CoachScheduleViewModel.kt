package com.example.administrator.yiqilianyogaapplication.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.CoachCourseTableBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class CoachScheduleViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {
    private val _coachScheduleList = MutableStateFlow(ListDataUiStateV2<CoachCourseTableBean>())
    val coachScheduleList = _coachScheduleList.asStateFlow()

    private val pageInfo = PageInfo()

    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false

    fun getCoachScheduleList(date: String, isRefresh: Boolean) {
        if (isRefresh) {
            pageInfo.reset()
        } else if (!loadMoreFailed) {
            pageInfo.nextPage()
        }
        loadMoreFailed = false
        viewModelScope.launch {
            // The page is changed before the request is sent, so a refresh always asks for the
            // first page and each load-more asks for the page after the last one loaded; after a
            // failed load-more the next load-more asks for the same page again.
            httpService.getCoachCourseTable("", date, 2, pageInfo.page, 10)
                .onStart {
                    // The loading state is shown only on refresh, so loading more pages adds no
                    // full-screen indicator.
                    if (isRefresh) {
                        _coachScheduleList.value =
                            _coachScheduleList.value.copy(pageState = PageState.ShowLoading)
                    }
                }.onCompletion {
                    // This runs on both success and failure, and before catch because it sits
                    // upstream of it. A failure's Empty or Error state therefore replaces
                    // HideLoading.
                    yield()
                    _coachScheduleList.value =
                        _coachScheduleList.value.copy(pageState = PageState.HideLoading)
                }.catch {
                    it.show()
                    if (!isRefresh)
                        loadMoreFailed = true
                    // error code 199 means there is no data
                    if (it.getErrorCode() == 199) {
                        // isFirst lets the UI tell an empty list apart from having reached the
                        // end while loading more pages.
                        _coachScheduleList.value = _coachScheduleList.value.copy(
                            isFirst = pageInfo.isFirstPage(),
                            pageState = PageState.Empty,
                            errorMsg = it.getErrorMsg()
                        )
                    } else {
                        _coachScheduleList.value = _coachScheduleList.value.copy(
                            pageState = PageState.Error, errorMsg = it.getErrorMsg()
                        )
                    }

                }.collect {
                    // A page with fewer than 10 items is treated as the last one. For example, 7
                    // items means hasNotMore is true.
                    _coachScheduleList.value = _coachScheduleList.value.copy(
                        isRefresh = isRefresh,
                        hasNotMore = it.size < 10,
                        isFirst = pageInfo.isFirstPage(),
                        listData = it,
                        pageState = PageState.Success
                    )
                }
        }
    }
}
