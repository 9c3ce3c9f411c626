/*
 * Loads member birthday reminders one page at a time from the HTTP service and publishes each
 * result as list UI state through a read-only StateFlow. Each call first moves the shared paging
 * cursor, then launches a coroutine in viewModelScope. That coroutine maps the start, completion,
 * failure and success of the returned flow onto copies of the current state. Each update copies
 * the previous value, so any field it does not set keeps its last value.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.OtherData
import com.example.administrator.yiqilianyogaapplication.http.ParseExceptionExt
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberBirthdayReminderBean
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

class MemberBirthdayReminderViewModel
@Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    // Only this class writes the state, and every update goes through copy on the current value.
    private val _memberBirthdayData = MutableStateFlow(ListDataUiStateV2<MemberBirthdayReminderBean>())
    val memberBirthdayData: StateFlow<ListDataUiStateV2<MemberBirthdayReminderBean>> = _memberBirthdayData.asStateFlow()

    // Kept across calls, so a load-more starts from the page the previous call left.
    private val pageInfo = PageInfo()
    // refresh resets paging and any other call advances one page before the request; a load-more
    // that ends in an error steps back to the page it started from.
    fun getMemberBirthdayReminderData(refresh:Boolean){
        // Captured before the cursor moves so the error path can walk back to it.
        val previousPage = pageInfo.page
        if (refresh){
            pageInfo.reset()
        }else{
            pageInfo.nextPage()
        }
        viewModelScope.launch{
            httpService.memberBirthdayReminder(
                pageInfo.page
            ).onStart {
                 _memberBirthdayData.value = _memberBirthdayData.value.copy(pageState = PageState.ShowLoading)
            }.onCompletion {
                // Suspends once to let other pending coroutines run before HideLoading replaces
                // the state.
                yield()
                _memberBirthdayData.value = _memberBirthdayData.value.copy(pageState = PageState.HideLoading)
            }.catch {
                show(it)
                // Code 199 is published as an empty page with its error message rather than as an
                // error.
                if (getErrorCode(it)==199){
                    if (pageInfo.isFirstPage()){
                        // On the first page, the exception must be a ParseExceptionExt whose tdata
                        // parses into OtherData, because the !! below throws on null.
                        val data = GsonUtils.fromJson(
                            ((it) as ParseExceptionExt).tdata,
                            OtherData::class.java
                        )
                        _memberBirthdayData.value = _memberBirthdayData.value.copy(
                            isFirst = pageInfo.isFirstPage() ,
                            pageState = PageState.Empty,
                            otherData = data!!,
                            errorMsg = getErrorMsg(it)
                        )
                    }else{
                        _memberBirthdayData.value = _memberBirthdayData.value.copy(
                            isFirst = pageInfo.isFirstPage() ,
                            pageState = PageState.Empty ,
                            errorMsg = getErrorMsg(it)
                        )
                    }
                }else{
                    // The cursor is rewound by resetting and stepping forward until it matches.
                    // For example, a failed load-more from page 3 moves the cursor to 4, and this
                    // loop brings it back to 3.
                    if (!refresh && pageInfo.page != previousPage) {
                        pageInfo.reset()
                        while (pageInfo.page != previousPage) pageInfo.nextPage()
                    }
                    // Here isFirst follows the refresh flag, while the other paths take it from
                    // the cursor.
                    _memberBirthdayData.value = _memberBirthdayData.value.copy(
                        pageState = PageState.Error,
                        isFirst = refresh,
                        errorMsg = getErrorMsg(it)
                    )
                }

            }.collect {
                // Each emission must be an ArrayList; it is turned into JSON and back to get typed
                // beans.
                val data = GsonUtils.fromJson<MutableList<MemberBirthdayReminderBean>>(
                    GsonUtils.toJson(it as ArrayList<*>),
                    GsonUtils.getListType(MemberBirthdayReminderBean::class.java)
                )
                // hasNotMore is true when fewer than 10 items came back, e.g. 7 items gives true and
                // 10 gives false; isRefreshing echoes the refresh argument.
                _memberBirthdayData.value = _memberBirthdayData.value.copy(
                    isRefresh = refresh,
                    hasNotMore = data!!.size < 10,
                    isFirst = pageInfo.isFirstPage(),
                    listData = data,
                    pageState = PageState.Success
                )
            }
        }
    }
}
