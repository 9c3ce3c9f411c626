/*
 * Loads a paged course timetable list over HTTP and publishes each outcome as one immutable UI
 * state through a StateFlow. getCourseTimeTableList first moves the shared page counter, then
 * launches a flow in viewModelScope. The flow's start, completion, error and data stages each
 * replace the state with a copy(), so fields set by an earlier stage carry over.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseTiemTableInfoBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@HiltViewModel
class CourseTimeTableViewModel @Inject constructor(
private val httpService: HttpService
) : ViewModel(){
    //列表数据
    private val _courseListData = MutableStateFlow(ListDataUiStateV2<CourseTiemTableInfoBean>())
    /**
     * Read-only view for observers, who only ever see whole-state replacements.
     */
    val courseListData: StateFlow<ListDataUiStateV2<CourseTiemTableInfoBean>> = _courseListData.asStateFlow()

    /**
     * 分页
     **/
    private val pageInfo = PageInfo()

    /**
     * 获取课程列表数据
     * @param isRefresh 是否刷新
     * @param time 查询时间
     * @param type 类型
     */
    fun getCourseTimeTableList(time: String, type:Int, isRefresh: Boolean){
        // The page counter is updated before launching, so the request below reads the new
        // pageInfo.page.
        if (isRefresh) {
            pageInfo.reset()
        } else {
            // Load-more asks for the page after the last one requested.
            pageInfo.nextPage()
        }
        viewModelScope.launch {
            httpService.getCourseTimeTableList(time,type, pageInfo.page)
                .onStart {
                    // Only a refresh shows loading; load-more leaves pageState unchanged until a
                    // result or error arrives.
                    if (isRefresh)
                        _courseListData.value = _courseListData.value.copy( pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // yield suspends once so other queued coroutines run before HideLoading is
                    // set.
                    yield()
                    _courseListData.value = _courseListData.value.copy( pageState = PageState.HideLoading)
                }
                .catch {
                    // show() runs for every error, including code 199.
                    it.show()
                    // 199: no data returned
                    if (it.getErrorCode() == 199) {
                        // Error code 199 becomes an empty state rather than an error, and
                        // isFirst tells an empty first page apart from running out of later
                        // pages.
                        _courseListData.value = _courseListData.value.copy(
                            pageState = PageState.Empty, isFirst = pageInfo.isFirstPage()
                        )
                    }else{
                        // Any other failure sets Error; copy() changes only pageState, so the
                        // previous list data stays.
                        _courseListData.value = _courseListData.value.copy(
                            pageState = PageState.Error
                        )
                    }
                }.collect{
                    // hasNotMore compares with 10: a page of 7 items sets it true, a page of 10
                    // sets it false. listData holds only this page's items.
                    _courseListData.value = _courseListData.value.copy(
                        isRefresh = isRefresh,
                        isFirst = pageInfo.isFirstPage(),
                        hasNotMore = it.size < 10,
                        listData = it,
                        pageState = PageState.Success
                    )
                }
        }
    }
}
