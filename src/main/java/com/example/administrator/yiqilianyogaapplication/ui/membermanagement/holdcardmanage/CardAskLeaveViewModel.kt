/*
 * Sends a card leave request through HttpService and turns its outcome into CardAskLeaveUIBean
 * events on a shared flow that the UI collects. Type 1 carries the server message for error codes
 * 337 and 338, and type 2 marks success.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CardAskLeaveViewModel @Inject constructor(private val httpService: HttpService): ViewModel(){
    private val _holdCardAskLeave = MutableSharedFlow<CardAskLeaveUIBean>()
    /**
     * Has no replay buffer, so events emitted while nothing is collecting are lost rather than
     * delivered later.
     */
    val holdCardAskLeave = _holdCardAskLeave.asSharedFlow()
    fun cardAskLeave(cardId: String, startTime: String, endTime: String, leaveDay: String, type: Boolean, note: String, msgType: Int = 1) {
        viewModelScope.launch {
            // type is sent as "1" or "0"; msgType fills the request's msg_type field.
            httpService.userHoldCardAskLeave(cardId, startTime, endTime, leaveDay, if (type)"1" else "0", note = note, msgType = msgType).catch {
                // Error codes 337 and 338 are passed on to the UI with their message
                if(it.getErrorCode() == 337||it.getErrorCode() == 338){
                    _holdCardAskLeave.emit(CardAskLeaveUIBean(1,it.getErrorMsg()))
                }else{
                    // Any other error goes to show() and emits nothing, so the UI gets no event.
                    it.show()
                }
            }.collect {
                // Runs once for each value the request flow emits, so if the flow completes empty,
                // no success event is sent.
                _holdCardAskLeave.emit(CardAskLeaveUIBean(2,"成功"))
            }
        }
    }
}
