/*
 * Fetches one brokerage settlement's details and settles a single brokerage through HttpService,
 * exposing the results as flows for the UI. Each details response replaces the state in a
 * StateFlow that starts with null data. Settlement results are one-shot Boolean events. Both calls
 * run in viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.brokeragesettleaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.BrokerageSettleDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class BrokerageSettleDetailsViewModel @Inject constructor(
    private val httpService: HttpService,
) : ViewModel() {

    /**
     * With no replay or buffer, emit suspends until subscribers receive the event, and an event
     * emitted while nothing is collecting is lost.
     */
    private val _settleSingleBrokerageData = MutableSharedFlow<Boolean>()
    val settleSingleBrokerageData: SharedFlow<Boolean> = _settleSingleBrokerageData.asSharedFlow()

    private val _brokerageDetailsData = MutableStateFlow(UiDataState<BrokerageSettleDetailsBean?>(data = null))
    val brokerageDetailsData: StateFlow<UiDataState<BrokerageSettleDetailsBean?>> = _brokerageDetailsData.asStateFlow()

    fun getBrokerageDetails(orderId: String) {
        viewModelScope.launch {
            httpService.getBrokerageDetails(orderId)
                .catch {
                    // On failure the error is only shown, and the state keeps its previous value.
                    it.show()
                }
                .collect {
                    // For example, a response whose list has zero entries still stores the bean,
                    // but sets PageState.Empty.
                    if (it.list.isEmpty()) {
                        _brokerageDetailsData.value = UiDataState(isEmpty = true, data = it, pageState = PageState.Empty)
                    } else {
                        _brokerageDetailsData.value = UiDataState(isEmpty = false, data = it, pageState = PageState.Success)
                    }
                }
        }
    }

    fun settleSingleBrokerage(id: String) {
        viewModelScope.launch {
            httpService.settleSingleBrokerage(id)
                .catch {
                    it.show()
                    // catch runs in a coroutine, so it can suspend on emit to report failure.
                    _settleSingleBrokerageData.emit(false)
                }
                .collect {
                    _settleSingleBrokerageData.emit(true)
                }
        }
    }
}
