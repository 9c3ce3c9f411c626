/*
 * Backs a card-renewal screen. It sends a renewal request through HttpService and reports the
 * outcome as a one-shot Boolean event, and it loads the payment types into a state flow. Both jobs
 * run in viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.PayTypeBean
import com.example.administrator.yiqilianyogaapplication.http.requestargument.EditorComboCardBalanceArgumentBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.toast
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class CardRenewViewModel @Inject constructor(
    private val httpService:HttpService
) :ViewModel(){

    /**
     * With no replay or buffer, a result emitted while nothing is collecting is lost, so the
     * screen must collect before calling cardRenew.
     */
    private val _cardRenew = MutableSharedFlow<Boolean>()
    val cardRenew: SharedFlow<Boolean> = _cardRenew.asSharedFlow()

    /**
     * Collectors see an empty list until loadPayTypeList succeeds.
     */
    private val _payTypeList = MutableStateFlow<List<PayTypeBean>>(emptyList())
    val payTypeList: StateFlow<List<PayTypeBean>> = _payTypeList.asStateFlow()

    /**
     * Each call launches its own request, and repeated calls are not merged, so each one produces
     * its own event.
     */
    fun cardRenew(
        cardId: String,
        balance: String,
        money: String,
        payType: String,
        cardType: String,
        cardValidity: String,
        note: String,
        comboProject: List<EditorComboCardBalanceArgumentBean>,
    ){
        viewModelScope.launch {
            // Every value the request emits becomes a true event, and the result itself is
            // ignored.
            httpService.userCardRenew(cardId, balance, money, payType, cardType, cardValidity, note, comboProject)
                .catch { e->
                    if (e.getErrorCode() == 199){
                        "续卡失败".toast()
                    }else{
                        // Error code 199 shows a fixed toast instead, and every other error goes
                        // through show.
                        e.show()
                    }
                    // False is emitted after either kind of error, so the screen is told about the
                    // failure.
                    _cardRenew.emit(false)
                }.collect{result->
                    _cardRenew.emit(true)
                }
        }
    }

    /**
     * 获取缴费类型
     */

    fun loadPayTypeList(){
        viewModelScope.launch {
            httpService.getPayType().catch { e->
                e.show()
                // On failure, any list loaded earlier is replaced by an empty one.
                _payTypeList.value = emptyList()
            }.collect{result->
                _payTypeList.value = result
            }
        }
    }
}
