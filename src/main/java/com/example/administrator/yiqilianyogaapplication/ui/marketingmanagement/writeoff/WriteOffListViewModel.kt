/*
 * Loads pages of Douyin coupon write-off records, and one record's detail, from HttpService and
 * exposes them as StateFlows for a screen to observe. getWriteOffList moves the shared PageInfo
 * cursor, then collects the request flow in viewModelScope. Each loading, success, empty or error
 * state is written by copying the current ListDataUiStateV2. getRecordDetail stores each emitted
 * detail in recordDetail.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.writeoff

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.DouyinCouponRecordBean
import com.example.administrator.yiqilianyogaapplication.http.bean.DouyinCouponRecordDetailBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.yield

class WriteOffListViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    private val _writeOffList =
        MutableStateFlow(ListDataUiStateV2<DouyinCouponRecordBean>())
    val writeOffList = _writeOffList.asStateFlow()
    /**
     * Paging cursor shared by every list call, which moves it before requesting, so the request
     * reads whatever page it holds at that moment.
     */
    private val pageInfo = PageInfo()


    /**
     * Null until the first detail arrives; a failed detail request leaves the previous value in
     * place.
     */
    private val _recordDetail = MutableStateFlow<DouyinCouponRecordDetailBean?>(null)
    val recordDetail = _recordDetail.asStateFlow()

    fun getWriteOffList(isRefresh: Boolean) {
        if (isRefresh) {
            pageInfo.reset()
        } else {
            pageInfo.nextPage()
        }
        viewModelScope.launch {
            // A page with fewer than 10 items, such as 7, sets hasNotMore to true; exactly 10
            // leaves it false.
            httpService.getDouyinCouponRecord(pageInfo.page)
                .onStart {
                    // Only a refresh shows loading; a load-more keeps the current pageState until
                    // data or an error arrives.
                    if (isRefresh) {
                        _writeOffList.value = _writeOffList.value.copy(pageState = PageState.ShowLoading)
                    }
                }
                .onCompletion {
                    // onCompletion sits before catch. On success it runs after the last item
                    // reaches collect, so HideLoading replaces Success. On failure it runs before
                    // catch, so Empty or Error is written after HideLoading.
                    yield()
                    _writeOffList.value = _writeOffList.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    it.show()
                    // error code 199 is shown as an empty list
                    if (it.getErrorCode() == 199) {
                        // isFirst is passed on so the screen can tell an empty first page from
                        // the end of later pages.
                        _writeOffList.value = _writeOffList.value.copy(
                        pageState = PageState.Empty,
                        isFirst = pageInfo.isFirstPage(),
                        errorMsg = it.getErrorMsg()
                    )
                    } else {
                        // Any other error keeps the existing list data and only sets Error with
                        // its message.
                        _writeOffList.value =
                            _writeOffList.value.copy(pageState = PageState.Error, errorMsg = it.getErrorMsg())
                    }

                }
                .collect { data ->
                    _writeOffList.value = _writeOffList.value.copy(
                        isRefresh = isRefresh,
                        hasNotMore = data.size < 10,
                        listData = data,
                        isFirst = pageInfo.isFirstPage(),
                        pageState = PageState.Success
                    )
                }
        }
    }

    /**
     * Each call launches its own request, so with overlapping calls the detail that finishes last
     * stays in recordDetail.
     */
    fun getRecordDetail(id: String) {
        viewModelScope.launch {
            httpService.getDouyinCouponRecordDetail(id)
                .catch {
                    it.show()
                }
                .collect { data ->
                    _recordDetail.value = data
                }
        }
    }
}
