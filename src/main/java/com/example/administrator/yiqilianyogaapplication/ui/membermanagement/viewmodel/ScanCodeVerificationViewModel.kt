/*
 * Submits a code write-off for a url and phone number and reports the result as a one-shot Boolean
 * on a SharedFlow.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.show
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ScanCodeVerificationViewModel @Inject constructor(
    private val httpService: HttpService
): ViewModel() {

    /**
     * No replay: a result emitted while nothing is collecting is lost, and late subscribers never
     * see earlier results.
     */
    private val _codeVerification :MutableSharedFlow<Boolean> = MutableSharedFlow()
    val codeVerification: SharedFlow<Boolean> = _codeVerification.asSharedFlow()

    fun douYinWriteOff(url: String,phone: String){
        viewModelScope.launch {
            httpService.douYinWriteOff(url,phone)
                .catch { e->
                    e.show()
                    // Emitted after the error is shown; the request flow has ended, so no true
                    // follows it.
                    _codeVerification.emit(false)
                }
                .collect{
                    // Emits true for each value the request flow produces and ignores the value
                    // itself.
                    _codeVerification.emit(true)
                }
        }
    }

}
