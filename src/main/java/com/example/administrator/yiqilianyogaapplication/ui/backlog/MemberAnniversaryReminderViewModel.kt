/*
 * Loads member anniversary reminders page by page from HttpService and publishes each outcome as a
 * list UI state through a StateFlow. Each call to getMemberAnniversaryReminderData first picks the
 * page from the shared PageInfo and the loadMoreFailed flag. It then launches a flow: onStart
 * marks loading, collect converts the rows and publishes Success, onCompletion hides loading, and
 * catch turns failures into Empty or Error. Every update copies the current state, so fields that
 * a step does not set keep their earlier values.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.OtherData
import com.example.administrator.yiqilianyogaapplication.http.ParseExceptionExt
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberAnniversaryReminderBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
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
 * Description 会员周年提醒
 */
class MemberAnniversaryReminderViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {

    /**
     * Writable backing flow that only this class updates; it starts from a default
     * ListDataUiStateV2.
     */
    private val _memberAnniversaryData = MutableStateFlow(ListDataUiStateV2<MemberAnniversaryReminderBean>())
    /**
     * Read-only view for the UI; a StateFlow keeps only its latest value, so quick successive
     * writes can replace one another before a collector reads them.
     */
    val memberAnniversaryData: StateFlow<ListDataUiStateV2<MemberAnniversaryReminderBean>> =
        _memberAnniversaryData.asStateFlow()

    /**
     * Holds the current page across calls; the success and failure branches also read it for
     * isFirst.
     */
    private val pageInfo = PageInfo()

    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false

    /**
     * kotlin的flow实现
     */
    fun getMemberAnniversaryReminderData(refresh: Boolean) {
        // Refresh restarts at the first page; any other call moves to the next page before
        // requesting it, unless the last load-more failed, which is then asked for again.
        if (refresh) {
            pageInfo.reset()
        } else if (!loadMoreFailed) {
            pageInfo.nextPage()
        }
        // Cleared before each request, so only the outcome of this request can set it again.
        loadMoreFailed = false

        // Each call starts its own coroutine, which is cancelled together with viewModelScope when
        // the ViewModel is cleared.
        viewModelScope.launch {
            // The page number is read when the coroutine runs, not when the call is made.
            httpService.memberAnniversaryReminder(pageInfo.page)
                .onStart {
                    // The copy keeps the previous listData, so rows already loaded stay in the
                    // state while loading.
                    _memberAnniversaryData.value = _memberAnniversaryData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // Suspends briefly so that collectors such as the UI can read the Success
                    // state before HideLoading replaces pageState.
                    yield()
                    // onCompletion sits upstream of catch, so on failure this runs first and the
                    // Empty or Error state written in catch comes last.
                    _memberAnniversaryData.value = _memberAnniversaryData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    show(it)
                    if (!refresh)
                        // Example: if page 3 fails here, the next load-more skips nextPage and
                        // requests page 3 again.
                        loadMoreFailed = true
                    // 199: no data returned
                    if (getErrorCode(it) == 199) {
                        // On the first page, code 199 means there are no rows at all, so the
                        // exception's tdata is parsed into OtherData for the empty screen.
                        if (pageInfo.isFirstPage()) {
                            _memberAnniversaryData.value = _memberAnniversaryData.value.copy(
                                pageState = PageState.Empty,
                                isFirst = pageInfo.isFirstPage(),
                                errorMsg = it.getErrorMsg(),
                                otherData = GsonUtils.fromJson(
                                    (it as ParseExceptionExt).tdata,
                                    OtherData::class.java
                                )!!
                            )
                        } else {
                            // On later pages, 199 only marks the end of the data, and otherData
                            // keeps its earlier value.
                            _memberAnniversaryData.value = _memberAnniversaryData.value.copy(
                                pageState = PageState.Empty,
                                isFirst = pageInfo.isFirstPage(),
                                errorMsg = it.getErrorMsg()
                            )
                        }
                    } else {
                        // Other failures leave the list as it was.
                        _memberAnniversaryData.value =
                            _memberAnniversaryData.value.copy(
                                pageState = PageState.Error,
                                isFirst = pageInfo.isFirstPage(),
                                errorMsg = it.getErrorMsg()
                            )
                    }
                }
                .collect {
                    //把data字符串转类
                    val dataList: List<MemberAnniversaryReminderBean> = GsonUtils.fromJson(
                        GsonUtils.toJson(it as ArrayList<*>),
                        GsonUtils.getListType(MemberAnniversaryReminderBean::class.java)
                    )

                    // Fewer than 10 rows means no further page, e.g. 7 rows gives hasNotMore = true,
                    // while 10 rows allows one more request.
                    _memberAnniversaryData.value = _memberAnniversaryData.value.copy(
                        isRefresh = refresh,
                        pageState = PageState.Success,
                        isFirst = pageInfo.isFirstPage(),
                        listData = dataList,
                        hasNotMore = dataList.size < 10
                    )
                }
        }
    }

}
