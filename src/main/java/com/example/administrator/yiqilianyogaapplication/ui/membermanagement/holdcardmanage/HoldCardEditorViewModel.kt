/*
 * Sends an edit of a held card to the server and reports the outcome as a Boolean on
 * holdCardEditor. The result is true for each value the request flow emits, or false after the
 * error has been shown. The flow has no replay and no buffer, so an emit with no active collector
 * is dropped. The screen must collect holdCardEditor before it calls editUserHoldCard.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.requestargument.EditorComboCardBalanceArgumentBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 *    desc   : 修改持有的卡数据
 */
class HoldCardEditorViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {

    private val _holdCardEditor = MutableSharedFlow<Boolean>()

    /**
     * 修改持有卡的数据
     */
    val holdCardEditor: SharedFlow<Boolean> = _holdCardEditor.asSharedFlow()

    /**
     * 修改持有的卡数据
     */
    fun editUserHoldCard(cardId: String, cardNumber: String, openCardTime: String, cardValidity: String, balance: String,
                         note: String, editReason: String, comboProject: List<EditorComboCardBalanceArgumentBean>) {
        viewModelScope.launch {
            // An empty open time or validity is sent as "0". Every other field, including balance,
            // is sent exactly as given.
            httpService.editUserHoldCard(cardId, cardNumber, if (openCardTime.isStrEmpty()) "0" else openCardTime,
                if (cardValidity.isStrEmpty()) "0" else cardValidity, balance, note, editReason, comboProject)
                .catch { throwable ->
                    throwable.show()
                    // The error is shown first, and false is emitted after it.
                    _holdCardEditor.emit(false)
                }.collect {
                    // A request flow that finishes without emitting produces no result at all.
                    _holdCardEditor.emit(true)
                }
        }
    }
}
