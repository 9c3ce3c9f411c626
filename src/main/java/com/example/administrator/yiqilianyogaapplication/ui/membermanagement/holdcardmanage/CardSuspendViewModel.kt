/*
 * Sends card-suspend requests and loads payment types through HttpService, and reports the results
 * to the screen as flows. Each call launches in viewModelScope. On failure the error is shown and
 * a fallback value is published.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.PayTypeBean
import com.example.administrator.yiqilianyogaapplication.http.show
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CardSuspendViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {

    /**
     * There is no replay, so results emitted while nothing is collecting are dropped. The screen
     * must collect cardSuspend before it calls userCardSuspend.
     */
    private val _cardSuspend = MutableSharedFlow<Boolean>()
    val cardSuspend: SharedFlow<Boolean> = _cardSuspend.asSharedFlow()

    fun userCardSuspend(cardId: String, delay: String, payType: String, money: String,
                        note: String, serviceCharge: Boolean) {
        viewModelScope.launch {
            // A failure shows the error and emits false. Each value the request flow emits sends
            // true. A request flow that completes without a value sends nothing.
            httpService.userCardSuspend(cardId, delay, payType, money, note, serviceCharge).catch {
                it.show()
                _cardSuspend.emit(false)
            }.collect {
                _cardSuspend.emit(true)
            }
        }
    }

    /**
     * Starts as an empty list. As a StateFlow it keeps only the latest list and skips values equal
     * to the current one.
     */
    private val _payTypeList = MutableStateFlow<List<PayTypeBean>>(emptyList())
    val payTypeList: StateFlow<List<PayTypeBean>> = _payTypeList.asStateFlow()

    fun loadPayTypeList() {
        viewModelScope.launch {
            httpService.getPayType().catch {
                it.show()
                // A failed load replaces any list loaded earlier with an empty one.
                _payTypeList.value = emptyList()
            }.collect { list ->
                _payTypeList.value = list
            }
        }
    }

}
