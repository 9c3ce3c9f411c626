/*
 * Requests an account-deletion verification code for a phone number, then submits the code to
 * cancel the account, reporting each outcome as true or false on its own shared flow.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine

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

class CancelAccountVerificationViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    /**
     * With no replay or buffer, a result emitted while nothing is collecting is dropped, so the
     * screen must subscribe before calling getVerificationCode.
     */
    private val _sendCodeData = MutableSharedFlow<Boolean>()
    val sendCodeData: SharedFlow<Boolean> = _sendCodeData.asSharedFlow()

    fun getVerificationCode(phone: String) {
        viewModelScope.launch {
            httpService.getDeleteVerificationCode("ZXcode", phone)
                .catch {
                    it.show()
                    _sendCodeData.emit(false)
                }
                .collect {
                    _sendCodeData.emit(true)
                }
        }
    }

    private val _cancelAccount = MutableSharedFlow<Boolean>()
    val cancelAccount: SharedFlow<Boolean> = _cancelAccount.asSharedFlow()

    fun cancelAccount(code: String) {
        viewModelScope.launch {
            httpService.cancelAccount(code)
                .catch {
                    it.show()
                    _cancelAccount.emit(false)
                }
                .collect {
                    // Emits true for each value the request produces.
                    _cancelAccount.emit(true)
                }
        }
    }
}
