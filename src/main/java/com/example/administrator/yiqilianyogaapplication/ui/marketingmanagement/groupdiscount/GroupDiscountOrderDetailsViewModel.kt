/*
 * Loads group-discount order details and sends refund, enforcementGroup and dissolve requests
 * through HttpService, each in its own viewModelScope coroutine. Details are kept in a StateFlow
 * of UiDataState carrying data and a page state, while refund outcomes are one-shot events on a
 * SharedFlow. A successful enforcementGroup or dissolveGroup call reloads the details with status
 * "0". Each request error is passed to show() and then swallowed, so no exception reaches the
 * caller.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountOrderDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch

class GroupDiscountOrderDetailsViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {
    /**
     * Starts with null data and whatever other defaults UiDataState gives until the first load
     * finishes.
     */
    private val _groupDiscountOrderData =
        MutableStateFlow(UiDataState<GroupDiscountOrderDetailsBean?>(data = null))
    val groupDiscountOrderData: StateFlow<UiDataState<GroupDiscountOrderDetailsBean?>> =
        _groupDiscountOrderData.asStateFlow()

    /**
     * Has no replay or buffer, so a refund event emitted while nothing is collecting is lost.
     */
    private val _refundGroupDiscountData =
        MutableSharedFlow<RefundGroupDiscountBean>()
    val refundGroupDiscountData: SharedFlow<RefundGroupDiscountBean> = _refundGroupDiscountData.asSharedFlow()

    /**
     * Each call starts a separate coroutine, so overlapping loads may finish in any order and
     * whichever writes last decides the state.
     */
    fun getGroupDiscountOrderDetails(merchandiseId: String, status: String) {
        viewModelScope.launch {
            httpService
                .getGroupDiscountOrderList(merchandiseId, status)
                .catch {
                    it.show()
                    // On failure only the page state becomes Error; data from an earlier
                    // successful load is kept.
                    _groupDiscountOrderData.value = _groupDiscountOrderData.value.copy(
                        pageState = PageState.Error
                    )
                }
                .collect {
                    // An empty list still stores the response, with isEmpty set and the Empty
                    // page state; a non-empty one gets Success.
                    if (it.list.isEmpty()) {
                        _groupDiscountOrderData.value = UiDataState(
                            data = it,
                            isEmpty = true,
                            pageState = PageState.Empty
                        )
                    } else {
                        _groupDiscountOrderData.value = UiDataState(
                            data = it,
                            isEmpty = false,
                            pageState = PageState.Success
                        )
                    }

                }
        }
    }

    /**
     * The positions and type go unused by the request and are only echoed back in the result
     * event.
     */
    fun refundGroupDiscountOrder(orderId: String, groupPosition: Int, childPosition: Int, type: Int) {
        viewModelScope.launch {
            httpService.refundGroupDiscount(orderId)
                .catch {
                    it.show()
                    // Failure still emits an event, marked by type 2 with positions 0 and 0.
                    _refundGroupDiscountData.emit(RefundGroupDiscountBean(0, 0, 2))
                }
                .collect {
                    // Echoes the caller's positions and type so the observer can find the row that
                    // was refunded.
                    _refundGroupDiscountData.emit(RefundGroupDiscountBean(groupPosition, childPosition, type))
                }
        }
    }

    fun enforcementGroup(code: String, merchandiseId: String) {
        viewModelScope.launch {
            httpService.enforcementGroup(code, merchandiseId)
                .catch {
                    it.show()
                }
                .collect {
                    // Reloads with status "0" whatever status the screen used before.
                    getGroupDiscountOrderDetails(merchandiseId, "0")
                }
        }
    }

    fun dissolveGroup(code: String, merchandiseId: String) {
        viewModelScope.launch {
            httpService.dissolveGroup(code, merchandiseId)
                .catch {
                    it.show()
                }
                .collect {
                    // As with enforcementGroup, a successful dissolve reloads with status "0".
                    getGroupDiscountOrderDetails(merchandiseId, "0")
                }
        }
    }
}
