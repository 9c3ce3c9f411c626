package com.example.administrator.yiqilianyogaapplication.ui.mine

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
class CoachTimeTableViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    // 教练课表列表
    private val _coachCourseTableList = MutableStateFlow(ListDataUiStateV2<CoachCourseTableBean>())
    val coachCourseTableList: StateFlow<ListDataUiStateV2<CoachCourseTableBean>> = _coachCourseTableList.asStateFlow()
    private val pageInfo = PageInfo()

    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false


    /**
     * 获取教练课表列表
     */
    fun getCoachCourseTableList(coachId: String , date: String, isRefresh: Boolean){
        // The page moves before the request is built, so the call below sends the new page number;
        // a refresh starts again from the first page, and after a failed load-more the next
        // load-more keeps the same page so no page is skipped.
        if(isRefresh) pageInfo.reset() else if (!loadMoreFailed) pageInfo.nextPage()
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.getCoachCourseTable(coachId, date, 1, pageInfo.page, 10)
                .onStart{
                    // Only a refresh shows the loading state, so loading a further page leaves the
                    // current list on screen.
                    if(isRefresh){
                        _coachCourseTableList.value = _coachCourseTableList.value.copy(
                            pageState = PageState.ShowLoading
                        )
                    }
                }
                .onCompletion {
                    // This runs on success and on failure. On failure the catch below runs
                    // afterwards, so its Empty or Error state replaces HideLoading.
                    yield()
                    _coachCourseTableList.value = _coachCourseTableList.value.copy(
                        pageState = PageState.HideLoading
                    )
                }
                .catch {
                    show(it)
                    if (!isRefresh) loadMoreFailed = true
                    // Code 199 maps to the empty state and carries the current isFirst; every
                    // other code maps to the error state.
                    when(it.getErrorCode()){
                        199 -> {
                            _coachCourseTableList.value = _coachCourseTableList.value.copy(
                                isFirst = pageInfo.isFirstPage,
                                pageState = PageState.Empty,
                                errorMsg = it.getErrorMsg()
                            )
                        }
                        else -> {
                            _coachCourseTableList.value = _coachCourseTableList.value.copy(
                                pageState = PageState.Error,
                                errorMsg = it.getErrorMsg()
                            )
                        }
                    }
                }
                .collect {
                    // The list holds only this page's items. Fewer than 10 items marks the end: 7
                    // items sets hasNotMore, while exactly 10 allows one more request.
                    _coachCourseTableList.value = _coachCourseTableList.value.copy(
                        isRefresh = isRefresh,
                        hasNotMore = it.size < 10,
                        isFirst = pageInfo.isFirstPage,
                        listData = it,
                        pageState = PageState.Success
                    )
                }
        }
    }



}
