package com.example.administrator.yiqilianyogaapplication.ui.backlog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.OtherData
import com.example.administrator.yiqilianyogaapplication.http.ParseExceptionExt
import com.example.administrator.yiqilianyogaapplication.http.bean.CardOpenReminderBean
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
 * Description: 开卡提醒
 */
class CardOpenReminderViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {


    /**
     * Holds the single list UI state; every update below goes through copy, so fields a branch
     * doesn't set keep their previous values, such as listData on error or otherData on later
     * pages.
     */
    private val _cardOpenData = MutableStateFlow(ListDataUiStateV2<CardOpenReminderBean>())
    val cardOpenData: StateFlow<ListDataUiStateV2<CardOpenReminderBean>> = _cardOpenData.asStateFlow()
    private val pageInfo = PageInfo()


    /**
     * Passing true reloads from the first page, and passing false fetches the next page; each call
     * starts its own coroutine, and overlapping calls both move the shared pageInfo.
     */
    fun getCardOpenReminderData(refresh: Boolean) {

        // The page moves before the request is sent; a failed load-more steps it back.
        val pageBefore = pageInfo.page
        if (refresh) pageInfo.reset() else pageInfo.nextPage()

        viewModelScope.launch {
            // The page size of 10 sent here must match the threshold in the success branch; for
            // example, a page with 7 items sets hasNotMore to true.
            httpService.cardOpenReminder(pageInfo.page, 10)
                .onStart {
                    _cardOpenData.value = _cardOpenData.value.copy(
                        pageState = PageState.ShowLoading
                    )
                }.onCompletion {
                    // When the request fails, this runs before the downstream catch block, so
                    // HideLoading is written first and the catch then sets Error or Empty; when it
                    // succeeds, collect has already stored the list.
                    yield()
                    _cardOpenData.value = _cardOpenData.value.copy(
                        pageState = PageState.HideLoading
                    )
                }.catch {
                    it.show()
                    // 199: request succeeded but carries no list data
                    if (it.getErrorCode() == 199) {
                        if (pageInfo.isFirstPage()) {
                            // For a 199 error on the first page, the exception is cast to
                            // ParseExceptionExt and its tdata JSON is parsed into OtherData for
                            // the empty-state screen; later pages leave otherData as it was.
                            val tdata =
                                GsonUtils.fromJson(
                                    (it as ParseExceptionExt).tdata,
                                    OtherData::class.java
                                )
                            _cardOpenData.value = _cardOpenData.value.copy(
                                isFirst = pageInfo.isFirstPage(),
                                pageState = PageState.Empty,
                                otherData = tdata,
                                errorMsg = it.getErrorMsg()
                            )
                        } else {
                            _cardOpenData.value = _cardOpenData.value.copy(
                                isFirst = pageInfo.isFirstPage(),
                                pageState = PageState.Empty,
                                errorMsg = it.getErrorMsg()
                            )
                        }
                    } else {
                        // Only a failed load-more is rolled back; a failed refresh leaves the page
                        // at its reset value, and isFirst mirrors refresh.
                        if (!refresh) {
                            pageInfo.reset()
                            // Rolls back by resetting and then advancing one page at a time until
                            // the page equals the value saved before this call.
                            while (pageInfo.page != pageBefore) pageInfo.nextPage()
                        }
                        _cardOpenData.value = _cardOpenData.value.copy(
                            pageState = PageState.Error,
                            isFirst = refresh,
                            errorMsg = it.getErrorMsg()
                        )
                    }

                }.collect {
                    // The emitted value is treated as an untyped ArrayList, and the round trip
                    // through Gson converts its elements into CardOpenReminderBean objects.
                    val data = it as ArrayList<*>
                    val typeOfT = GsonUtils.getListType(CardOpenReminderBean::class.java)
                    val list: List<CardOpenReminderBean> =
                        GsonUtils.fromJson(GsonUtils.toJson(data), typeOfT)
                    // isRefresh tells the screen whether to replace or append listData, which
                    // holds only this page's items.
                    _cardOpenData.value = _cardOpenData.value.copy(
                        isRefresh = refresh,
                        hasNotMore = list.size < 10,
                        isFirst = pageInfo.isFirstPage(),
                        listData = list,
                        pageState = PageState.Success
                    )
                }
        }
    }


}
