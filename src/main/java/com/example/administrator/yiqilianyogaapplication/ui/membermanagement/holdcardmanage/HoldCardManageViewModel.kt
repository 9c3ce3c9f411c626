/*
 * Sends delete, end-leave and end-suspend requests for a held card and reports each outcome to the
 * UI through one shared flow. Each method starts a coroutine in viewModelScope and collects the
 * request flow. It then emits a HoldCardManageUIBean holding the action code from the comment
 * above and a success flag. On failure, the error goes to show() first and a false result is
 * emitted.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.show
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class HoldCardManageViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {
    // Result type: 1 = delete, 2 = terminate leave, 3 = terminate suspend
    private val _holdCardManage = MutableSharedFlow<HoldCardManageUIBean>()
    /**
     * Has no replay, so results emitted while nothing is collecting are lost; collect before
     * calling the actions.
     */
    val holdCardManage: SharedFlow<HoldCardManageUIBean> = _holdCardManage.asSharedFlow()

    fun deleteCard(cardId: String) {
        viewModelScope.launch {
            httpService.deleteUserHoldCard(cardId)
                .catch {
                    show(it)
                    // Emitting false here means the UI still gets a result for code 1 when the
                    // request fails.
                    _holdCardManage.emit(HoldCardManageUIBean(1, false))
                }
                .collect {
                    // Emits once per value the request flow yields; a flow that ends empty sends
                    // nothing.
                    _holdCardManage.emit(HoldCardManageUIBean(1, true))
                }
        }
    }

    fun terminateLeaveCard(cardId: String) {
        viewModelScope.launch {
            httpService.userCardTerminateLeave(cardId)
                .catch {
                    show(it)
                    _holdCardManage.emit(HoldCardManageUIBean(2, false))
                }
                .collect {
                    // Same pattern as deleteCard, tagged 2.
                    _holdCardManage.emit(HoldCardManageUIBean(2, true))
                }
        }
    }

    fun terminateSuspendCardDialog(cardId: String) {
        viewModelScope.launch {
            httpService.userCardTerminateSuspend(cardId)
                .catch {
                    show(it)
                    _holdCardManage.emit(HoldCardManageUIBean(3, false))
                }
                .collect {
                    // Same pattern, tagged 3.
                    _holdCardManage.emit(HoldCardManageUIBean(3, true))
                }
        }
    }
}
