/*
 * Holds the state for a paged list of orders and for scan-code checks, confirmations,
 * cancellations and order details, all loaded from HttpService inside viewModelScope. The list
 * state is one StateFlow that each list call updates with copy(), while pageInfo and
 * retryFailedPage carry the paging position between calls. A scan check sends either the result or
 * null on checkScanCode, and the confirmation that follows sends true or false on scanCode. A
 * successful cancel reloads the list from the first page.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.peabeauty

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.PeaBeautyOrderDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PeaBeautyOrderListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ScanCodePeaBeautyBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.toast
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class PeaBeautyListViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {

    private val _peaBeautyOrderList = MutableStateFlow(ListDataUiStateV2<PeaBeautyOrderListBean>())
    val peaBeautyOrderList = _peaBeautyOrderList.asStateFlow()

    /**
     * A SharedFlow with no replay, so a result sent while no one is collecting is lost.
     */
    private val _checkScanCode = MutableSharedFlow<ScanCodePeaBeautyBean?>()
    val checkScanCode = _checkScanCode.asSharedFlow()

    private val _scanCode = MutableSharedFlow<Boolean>()
    val scanCode = _scanCode.asSharedFlow()

    /**
     * Kept as a StateFlow, so new collectors first receive the current value (null at start), and
     * setting the same value again sends nothing new.
     */
    private val _orderDetail = MutableStateFlow<PeaBeautyOrderDetailsBean?>(null)
    val orderDetail: SharedFlow<PeaBeautyOrderDetailsBean?> = _orderDetail.asSharedFlow()
    private val pageInfo = PageInfo()
    private var retryFailedPage = false

    fun getPeaBeautyOrderList(isRefresh: Boolean) {
        // Refresh resets paging and load-more advances it before the request unless the previous
        // load-more failed, so pageInfo.page already names the page being fetched.
        if (isRefresh) pageInfo.reset() else if (!retryFailedPage) pageInfo.nextPage()
        retryFailedPage = false
        viewModelScope.launch {
            httpService.getPeaBeautyOrderList(pageInfo.page).onStart {
                if (isRefresh)
                    // The loading indicator is shown only for a refresh, so a load-more does not
                    // cover the list.
                    _peaBeautyOrderList.value =
                        _peaBeautyOrderList.value.copy(pageState = PageState.ShowLoading)
            }.onCompletion {
                // Runs before catch and after collect, so on success this HideLoading replaces
                // Success, while on failure catch then writes Error or Empty over it. yield() lets
                // other coroutines run before that write.
                yield()
                _peaBeautyOrderList.value =
                    _peaBeautyOrderList.value.copy(pageState = PageState.HideLoading)
            }.catch { e ->
                e.show()
                // Only a load-more sets this flag; a refresh resets paging anyway.
                if (!isRefresh) retryFailedPage = true
                // error code 199 is shown as an empty page
                if (e.getErrorCode() == 199) {
                    _peaBeautyOrderList.value = _peaBeautyOrderList.value.copy(
                        pageState = PageState.Empty, isFirst = pageInfo.isFirstPage(),
                        errorMsg = e.getErrorMsg()
                    )
                } else {
                    _peaBeautyOrderList.value = _peaBeautyOrderList.value.copy(
                        pageState = PageState.Error,
                        errorMsg = e.getErrorMsg()
                    )
                }
            }.collect {
                // A page with fewer than 10 items marks the end of the list, so 7 items sets
                // hasNotMore but 10 items does not.
                _peaBeautyOrderList.value = _peaBeautyOrderList.value.copy(
                    pageState = PageState.Success, isRefresh = isRefresh, hasNotMore = it.size < 10,
                    isFirst = pageInfo.isFirstPage(), listData = it
                )
            }
        }
    }

    fun checkScanCode(excode: String) {
        viewModelScope.launch {
            httpService.checkScanCodePeaBeauty(excode).catch { e ->
                e.show()
                _checkScanCode.emit(null)
            }.collect {
                // The scanned code is stored on the result so a collector can pass it on to
                // scanCode.
                it.excode = excode
                _checkScanCode.emit(it)
            }
        }
    }

    fun scanCode(excode: String) {
        viewModelScope.launch {
            httpService.scanCodePeaBeauty(excode).catch { e ->
                e.show()
                _scanCode.emit(false)
            }.collect {
                _scanCode.emit(true)
            }
        }
    }

    fun cancelScanCode(orderId: String) {
        viewModelScope.launch {
            httpService.cancelScanCodePeaBeauty(orderId).catch { e ->
                e.show()
            }.collect {
                "取消成功".toast()
                // After a successful cancel the list is reloaded from the first page. A failed
                // cancel only shows the error.
                getPeaBeautyOrderList(true)
            }
        }
    }

    fun getOrderDetail(orderId: String) {
        viewModelScope.launch {
            httpService.getPeaBeautyOrderDetail(orderId).catch { e ->
                e.show()
                // On failure the detail is set back to null, so the last order's data is not left
                // showing.
                _orderDetail.value = null
            }.collect {
                _orderDetail.value = it
            }
        }
    }


}
