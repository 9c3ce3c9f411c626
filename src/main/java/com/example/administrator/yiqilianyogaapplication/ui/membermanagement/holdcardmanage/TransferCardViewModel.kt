/*
 * Submits a membership card transfer and loads the available pay types through HttpService,
 * publishing results as flows for the UI to observe. Each request runs in viewModelScope, so it is
 * cancelled when the ViewModel is cleared.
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

class TransferCardViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {


    /**
     * No replay and no buffer, so a result emitted while nothing is collecting is dropped rather
     * than delivered later.
     */
    private val _cardTransfer = MutableSharedFlow<Boolean>()
    val cardTransfer: SharedFlow<Boolean> = _cardTransfer.asSharedFlow()

    private val _payTypeList = MutableStateFlow<List<PayTypeBean>>(emptyList())
    val payTypeList: StateFlow<List<PayTypeBean>> = _payTypeList.asStateFlow()


    //  转让会员卡
    fun userCardSuspend(cardId: String, userId: String, payType: String, money: String, note: String, serviceCharge: Boolean) {
        viewModelScope.launch {
            httpService.userTransferCard(cardId, userId, payType, money, note, serviceCharge)
                .catch {
                    it.show()
                    // Reports the failure as false after showing the error; catch only handles
                    // upstream errors, not ones thrown inside collect.
                    _cardTransfer.emit(false)
                }
                .collect {
                    // Emits true for every upstream value without inspecting the response, so two
                    // emissions signal success twice.
                    _cardTransfer.emit(true)

                }

        }
    }

    fun loadPayTypeList() {
        viewModelScope.launch {
            httpService.getPayType()
                .catch {
                    it.show()
                    // A failed load clears any previously loaded pay types.
                    _payTypeList.value = emptyList()
                }
                .collect {

                    _payTypeList.value = it
                }
        }
    }


}
