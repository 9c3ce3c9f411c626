/*
 * Loads the class records of one card page by page and publishes each outcome as a list UI state
 * through a read-only StateFlow. Each call to getClassRecordList moves the shared page counter,
 * launches a request in viewModelScope, and maps start, failure, data and completion onto copies
 * of the current state. A refresh resets paging and shows loading, while a load-more keeps its
 * page after a failure.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.CardClassRecordBean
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

class ClassRecordViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {

    /**
     * Every update copies the current value, so fields not named in a copy, such as listData on an
     * error, keep their previous contents.
     */
    private val _cardClassRecordList: MutableStateFlow<ListDataUiStateV2<CardClassRecordBean>> =
        MutableStateFlow(
            ListDataUiStateV2()
        )
    val cardClassRecordList: StateFlow<ListDataUiStateV2<CardClassRecordBean>> = _cardClassRecordList.asStateFlow()

    private val pageInfo = PageInfo()

    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false

    /**
     * 获取上课记录
     * @param cardId String
     */
    fun getClassRecordList(cardId: String,isRefresh:Boolean=true) {
        // The page counter moves before the request is sent, so the request below always uses the
        // updated page; after a failed load-more the next load-more keeps the same page.
        if (isRefresh){
            pageInfo.reset()
        }else if (!loadMoreFailed){
            pageInfo.nextPage()
        }
        // Cleared before launching, so only a failure of this new request can set it again.
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.getClassRecordList(cardId,pageInfo.page)
                .onStart {
                    // Load-more requests leave pageState unchanged when they start.
                    if (isRefresh){
                        _cardClassRecordList.value =
                            _cardClassRecordList.value.copy(pageState = PageState.ShowLoading)
                    }
                }
                .onCompletion {
                    // onCompletion sits upstream of catch, so on failure it runs first and the
                    // Empty or Error state set in catch then replaces HideLoading.
                    yield()
                    _cardClassRecordList.value =
                        _cardClassRecordList.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    show(it)
                    if (!isRefresh)
                        loadMoreFailed = true
                    // 199: 没有数据
                    if (it.getErrorCode() == 199){
                        _cardClassRecordList.value =
                            _cardClassRecordList.value.copy(
                                isFirst = pageInfo.isFirstPage(),
                                pageState = PageState.Empty
                            )
                    }else{
                        _cardClassRecordList.value =
                            _cardClassRecordList.value.copy(pageState = PageState.Error)
                    }

                }
                .collect {
                    // Fewer than 10 items marks the last page: 7 records set hasNotMore true,
                    // while exactly 10 allow another load-more, which may then end in code 199.
                    _cardClassRecordList.value = _cardClassRecordList.value.copy(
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
