/*
 * Loads member-card expiration reminders from HttpService one page at a time and publishes each
 * outcome as a single list UI state through a read-only StateFlow. Each call to
 * getCardReminderData first moves the shared page counter and then launches a coroutine that
 * collects the service flow. Loading is shown when collection starts and hidden when it ends.
 * Errors become an Empty or Error state, and a successful result is converted into typed beans and
 * published as Success.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.OtherData
import com.example.administrator.yiqilianyogaapplication.http.ParseExceptionExt
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberCardExpirationReminderBean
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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class MemberCardExpirationReminderViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Only this class writes the state, and each update copies the previous value, so any field
     * that is not named keeps its last value.
     */
    private val _cardReminderData =
        MutableStateFlow(ListDataUiStateV2<MemberCardExpirationReminderBean>())
    val cardReminderData: StateFlow<ListDataUiStateV2<MemberCardExpirationReminderBean>> =
        _cardReminderData.asStateFlow()

    /**
     * Holds the page counter shared by every call: a refresh resets it and a load-more advances
     * it.
     */
    private val pageInfo = PageInfo()

    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false

    fun getCardReminderData(refresh: Boolean) {
        // The page moves before the request, so the call below already uses the reset or next
        // page; after a failed load-more the next load-more keeps the same page so no page is
        // skipped.
        if (refresh) {
            pageInfo.reset()
        } else if (!loadMoreFailed) {
            pageInfo.nextPage()
        }
        loadMoreFailed = false
        // The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            httpService.memberCardExpirationReminder(pageInfo.page)
                .onStart {
                    _cardReminderData.value = _cardReminderData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // Suspends once before loading is hidden, so other work queued on the
                    // dispatcher can run first.
                    yield()
                    _cardReminderData.value = _cardReminderData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    it.show()
                    // A failed refresh leaves the flag clear, so the next load-more still advances
                    // from the reset page.
                    if (!refresh)
                        loadMoreFailed = true
                    when(it.getErrorCode()){
                        // 199: no data for this page
                        199 ->{
                            // Only on the first page is the exception cast to ParseExceptionExt
                            // and its tdata parsed into otherData. An empty later page keeps the
                            // earlier otherData.
                            if(pageInfo.isFirstPage()){
                                _cardReminderData.value = _cardReminderData.value.copy(isFirst = pageInfo.isFirstPage(), pageState =
                                PageState.Empty, otherData = GsonUtils.fromJson((it as ParseExceptionExt).tdata, OtherData::class.java),
                                    errorMsg = it.getErrorMsg())
                            }else{
                                // Here isFirst is false, so the Empty state marks the end of
                                // paging rather than an empty list.
                                _cardReminderData.value = _cardReminderData.value.copy(isFirst = pageInfo.isFirstPage(), pageState =
                                PageState.Empty, errorMsg = it.getErrorMsg())
                            }

                        }
                        else ->{
                            // Any other error keeps the current data and changes only the state,
                            // isFirst and message.
                            _cardReminderData.value =_cardReminderData.value.copy(pageState = PageState.Error,
                                isFirst = pageInfo.isFirstPage(), errorMsg = it.getErrorMsg())
                        }
                    }
                }.collect {
                    // The flow emits an untyped list. Serialising it back to JSON and parsing it
                    // with a list type turns its elements into MemberCardExpirationReminderBean
                    // objects.
                    val tempDataList = it as ArrayList<*>
                    val dataList: List<MemberCardExpirationReminderBean> = GsonUtils.fromJson(
                        GsonUtils.toJson(tempDataList),
                        GsonUtils.getListType(MemberCardExpirationReminderBean::class.java)
                    )
                    // The page size is taken as 10: a page of 10 items may have more after it,
                    // while 7 items sets hasNotMore.
                    _cardReminderData.value =
                        _cardReminderData.value.copy(isRefresh = refresh, hasNotMore = dataList.size < 10,
                        listData = dataList, pageState = PageState.Success, isFirst = pageInfo.isFirstPage())
                }
        }

    }
}
