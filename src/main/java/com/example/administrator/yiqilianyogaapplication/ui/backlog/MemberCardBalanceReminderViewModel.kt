/*
 * Loads member card balance reminders page by page and publishes each outcome as one list UI state
 * through a StateFlow. A call to getCardBalanceReminderData first moves the shared PageInfo, then
 * collects the HttpService flow inside viewModelScope. onStart marks loading, collect turns the
 * raw list into beans and marks success, catch turns failures into empty or error states, and
 * onCompletion hides loading. The loadMoreFailed flag carries the result of one call into the
 * next.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.OtherData
import com.example.administrator.yiqilianyogaapplication.http.ParseExceptionExt
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberCardBalanceReminderBean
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
class MemberCardBalanceReminderViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    /**
     * Every update copies the current state and changes only some fields, so fields an outcome
     * doesn't set, such as listData after an error, keep their earlier values.
     */
    private val _cardBalanceData = MutableStateFlow(ListDataUiStateV2<MemberCardBalanceReminderBean>())
    val cardBalanceData: StateFlow<ListDataUiStateV2<MemberCardBalanceReminderBean>> = _cardBalanceData.asStateFlow()

    private val pageInfo=PageInfo()

    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false

    /**
     *  会员卡余额提醒列表
     **/
    fun getCardBalanceReminderData( refresh: Boolean) {

        // The page is moved before the request starts, so a refresh always asks for the first page
        // and any other call asks for the one after the last requested; after a failed load-more
        // the next load-more keeps the same page so no page is skipped.
        if(refresh)
            pageInfo.reset()
        else if (!loadMoreFailed)
            pageInfo.nextPage()
        // Cleared before each request so only this request's outcome decides whether the next
        // load-more repeats the page.
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.memberCardBalanceReminder(pageInfo.page)
                .onStart {
                    _cardBalanceData.value = _cardBalanceData.value.copy(pageState = PageState.ShowLoading)
                }.onCompletion {
                    // Suspends once so other queued work can run before HideLoading is written.
                    yield()
                    _cardBalanceData.value = _cardBalanceData.value.copy(pageState = PageState.HideLoading)
                }.catch {
                    show(it)
                    // Only load-more failures set the flag, since a refresh calls reset on the
                    // page anyway.
                    if (!refresh)
                        loadMoreFailed = true
                    // 199: 无数据
                    if(getErrorCode(it)==199){
                        // On the first page the error is cast to ParseExceptionExt and its tdata
                        // is parsed into OtherData for the empty state, while later pages keep
                        // only the message.
                        if(pageInfo.isFirstPage()){
                            val otherData= GsonUtils.fromJson((it as ParseExceptionExt).tdata,OtherData::class.java)
                            _cardBalanceData.value=_cardBalanceData.value.copy(pageState =PageState.Empty,isFirst = pageInfo.isFirstPage(),errorMsg = getErrorMsg(it),otherData=otherData!! )
                        }else{
                            _cardBalanceData.value=_cardBalanceData.value.copy(pageState =PageState.Empty,isFirst = pageInfo.isFirstPage(),errorMsg = getErrorMsg(it))
                        }
                    }else{
                        // Any code other than 199 becomes an Error state.
                        _cardBalanceData.value=_cardBalanceData.value.copy(pageState = PageState.Error,isFirst = pageInfo.isFirstPage(),errorMsg = getErrorMsg(it))
                    }
                }.collect {
                    // The list is turned back into JSON and parsed as beans. hasNotMore is true
                    // below 10 items: 7 items means no further page, while 10 allows another
                    // load-more. listData holds only this page's items.
                    with((it as ArrayList<*>)){
                        val data=GsonUtils.fromJson<List<MemberCardBalanceReminderBean>>(GsonUtils.toJson(it),GsonUtils.getListType(MemberCardBalanceReminderBean::class.java))
                        _cardBalanceData.value=_cardBalanceData.value.copy(isRefresh = refresh, hasNotMore =data!!.size<10, isFirst = pageInfo.isFirstPage(), listData = data, pageState =PageState.Success)
                    }
                }
        }
    }





}
