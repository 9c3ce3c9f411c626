/*
 * Loads a member's body-measurement records page by page and publishes each result as a single
 * list UI state. A call picks the page from the shared PageInfo and the retryPage flag, then runs
 * the HTTP flow inside viewModelScope. The flow's operators write loading, success, empty or error
 * states into one MutableStateFlow, which the UI reads through the read-only bodyMeasurementList.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodymeasurement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.UserBodyMeasurementBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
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

/**
 * @ClassName BodyMeasurementViewModel
 * @Description 身体指标
 */
class BodyMeasurementViewModel @Inject constructor(
    private val httpService: HttpService
): ViewModel() {

    /**
     * 身体指标列表
     */
    private val _bodyMeasurementList = MutableStateFlow(ListDataUiStateV2<UserBodyMeasurementBean>())
    val bodyMeasurementList: StateFlow<ListDataUiStateV2<UserBodyMeasurementBean>> =
        _bodyMeasurementList.asStateFlow()

    //分页信息
    private val pageInfo : PageInfo by lazy { PageInfo() }

    //上次加载更多失败时，下次加载更多仍请求同一页
    private var retryPage = false

    /**
     * 获取会员身体指标列表
     */
    fun bodyMeasurementList(userId: String,isRefresh: Boolean = true) {
        // A refresh restarts paging from the first page; otherwise the page advances before the
        // request, and after a failed load the next load requests that same page again.
        if (isRefresh){
            pageInfo.reset()
        }else if (!retryPage){
            pageInfo.nextPage()
        }
        // Cleared before every request; only the catch block sets it again, and only when a
        // load-more fails.
        retryPage = false
        viewModelScope.launch {
            // The page number is read here, after the reset or advance above.
            httpService.userBodyMeasurementList(userId,pageInfo.page)
                .onStart {
                    // Only a refresh shows the loading state; a load-more request does not.
                    if (isRefresh){
                        _bodyMeasurementList.value = _bodyMeasurementList.value.copy(
                            pageState = PageState.ShowLoading
                        )
                    }
                }
                .onCompletion {
                    // Suspends once so other coroutines get a chance to run before pageState
                    // switches to HideLoading. This runs on success and on failure, and on failure
                    // it runs before catch writes Empty or Error.
                    yield()
                    _bodyMeasurementList.value = _bodyMeasurementList.value.copy(
                        pageState = PageState.HideLoading
                    )
                }
                .catch {
                    // Set only for a failed load-more, so the next load-more requests the same
                    // page; a failed refresh leaves it false.
                    retryPage = !isRefresh
                    it.show()
                    // Code 199 becomes the Empty state rather than Error, and isFirst lets the UI
                    // tell an empty first page from an exhausted later one.
                    when(it.getErrorCode()){
                        199->{
                            _bodyMeasurementList.value = _bodyMeasurementList.value.copy(
                                isFirst = pageInfo.isFirstPage(),
                                pageState = PageState.Empty
                            )
                        }
                        else->{
                            _bodyMeasurementList.value = _bodyMeasurementList.value.copy(
                                pageState = PageState.Error
                            )
                        }
                    }
                }
                .collect{
                    // A page of fewer than 10 items is the last one: 7 items gives hasNotMore =
                    // true, while 10 items gives false.
                    _bodyMeasurementList.value = _bodyMeasurementList.value.copy(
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
