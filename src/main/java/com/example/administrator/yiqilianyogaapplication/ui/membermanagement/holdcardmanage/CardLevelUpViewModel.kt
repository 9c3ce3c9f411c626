/*
 * A ViewModel for a card level-up screen: it loads card types, level-up details and payment types
 * from HttpService, and submits the level-up. Each public method launches a coroutine in
 * viewModelScope that collects one service flow and writes the result into a state flow the UI
 * observes. Errors are passed to show. The level-up result goes out as a true or false event on a
 * shared flow.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.CardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.LevelUpCardInfoBean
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

class CardLevelUpViewModel @Inject constructor(
    private val httpService: HttpService

) : ViewModel() {


    private val _cardList = MutableStateFlow<List<CardBean>>(listOf())
    val cardList: StateFlow<List<CardBean>> = _cardList.asStateFlow()


    private val _levelUpCardInfo = MutableStateFlow<LevelUpCardInfoBean?>(null)
    val levelUpCardInfo: StateFlow<LevelUpCardInfoBean?> = _levelUpCardInfo.asStateFlow()

    /**
     * With the default replay of 0, emit does not wait when nobody is collecting, and the value is
     * dropped. The screen must be collecting before it calls cardLevelUp.
     */
    private val _cardLevelUp  = MutableSharedFlow<Boolean>()
    val cardLevelUp: SharedFlow<Boolean> = _cardLevelUp.asSharedFlow()


    private val _payTypeList = MutableStateFlow<List<PayTypeBean>>(listOf())
    val payTypeList: StateFlow<List<PayTypeBean>> = _payTypeList.asStateFlow()

    fun getCardTypeList(cardType: String){
        viewModelScope.launch {

            // On failure only show runs, so the previous card list stays in place.
            httpService.getCardTypeList(cardType).catch {
                show(it)
            }.collect{
                _cardList.value=it
            }
        }
    }

    fun getLevelUpCardInfo(originalCardId:String,levelUpCardId:String){
        viewModelScope.launch {
            httpService.getLevelUpCardInfo(originalCardId, levelUpCardId).catch {
                show(it)
            }.collect{
                // A null value means nothing has loaded yet, and a failure keeps the earlier
                // value.
                _levelUpCardInfo.value=it
            }
        }
    }

    /**
     * Every argument is passed to the service unchanged as a string, with no checks here.
     */
    fun cardLevelUp(originalCardId:String, levelUpCardId:String, payType:String, cardValidity:String, fundsReceived:String, reducedMoney:String, balance:String, gift:String, integral:String, note:String){

        viewModelScope.launch {
            httpService.userCardLevelUp(originalCardId, levelUpCardId, payType, cardValidity,
            fundsReceived, reducedMoney, balance, gift, integral,
            note).catch {
                show(it)
            // A failure emits false once. Collect emits true for each item the flow yields, so a
            // flow that yields twice sends two true events.
            _cardLevelUp.emit(false)}
                .collect {
                _cardLevelUp.emit(true)
                }
        }
    }

    fun loadPayTypeList(){
        viewModelScope.launch {
            httpService.getPayType().catch { show(it)
            // Unlike the card list, a failure here clears the payment types to an empty list.
            _payTypeList.value= emptyList()
            }
                .collect {
                    _payTypeList.value=it
                }
        }
    }
}
