/*
 * Fetches a card's remaining leave days and submits extended-leave requests through HttpService,
 * exposing the results to the UI as flows. getLeaveTime keeps only the latest result in a state
 * flow, while cardExtendedLeave sends one-off result events. Both requests run in viewModelScope,
 * so they are cancelled when the ViewModel is cleared. Request errors go to show(it), except codes
 * 337 and 338 from extended leave, which become a failure event.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.CardLeaveTimeBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class CardExtendedLeaveViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    /**
     * Holds null until the first successful fetch, and new collectors get the latest value
     * straight away.
     */
    private val _holdCardLeaveTime = MutableStateFlow<CardLeaveTimeBean?>(null)
    val holdCardLeaveTime: SharedFlow<CardLeaveTimeBean?> = _holdCardLeaveTime.asSharedFlow()
    /**
     * With no replay, an event emitted while nothing is collecting is lost.
     */
    private val _cardExtendedLeave = MutableSharedFlow<CardExtendedLeaveUIBean>()
    val cardExtendedLeave = _cardExtendedLeave.asSharedFlow()

    /**
     * 获取剩余的停卡天数
     */
    fun getLeaveTime(cardId: String) {
        viewModelScope.launch {
            httpService.getUserCardLeaveTime(cardId)
                .catch { show(it) }
                .collect {
                    _holdCardLeaveTime.value = it
                }
        }
    }
    /**
     *续停卡
     */
    fun cardExtendedLeave(
        cardId: String,
        endTime: String, leaveDay: String, note: String,
        msgType: Int =1
    ) {
        viewModelScope.launch {
            httpService.userCardExtendedLeave(cardId, endTime, leaveDay, note, msgType)
                .catch {
                    // 337 and 338 are reported to the UI as a failure state instead of a toast
                    if (getErrorCode(it) == 337 || getErrorCode(it) == 338) {
                        // Status 1 marks failure and carries the server's error message; status 2
                        // below marks success.
                        _cardExtendedLeave.emit(CardExtendedLeaveUIBean(1, getErrorMsg(it)))
                    } else {
                        show(it)
                    }
                }
                .collect {
                    _cardExtendedLeave.emit(CardExtendedLeaveUIBean(2, "成功"))
                }
        }
    }

}
