/*
 * Sends an activation code through HttpService and reports the outcome as Booleans on a shared
 * flow. Each item from the request emits true, and a failure is shown and then emits false once.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement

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

class ActivationCodeViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {
    /**
     * With no replay or buffer, a result emitted while nothing is collecting is lost.
     */
    private val _activationCode = MutableSharedFlow<Boolean>()
    val activationCode: SharedFlow<Boolean> = _activationCode.asSharedFlow()

    fun activationCode(code: String) {
        viewModelScope.launch {
            httpService.activationCode(code = code)
                .catch {
                    show(it)
                    _activationCode.emit(false)
                }
                .collect {
                    // If the request flow completes without items, nothing is emitted.
                    _activationCode.emit(true)
                }
        }
    }
}
