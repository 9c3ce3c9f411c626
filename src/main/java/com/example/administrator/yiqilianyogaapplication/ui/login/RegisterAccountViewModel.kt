/*
 * Runs the register-account screen's network calls in viewModelScope: requesting a verification
 * code, loading an agreement or privacy document link, and registering. Each call's errors are
 * caught and shown to the user; error code 199 gets a fixed toast, and other errors go through
 * show(). Results reach the UI through three SharedFlows. A successful registration also starts a
 * separate upload call.
 */
package com.example.administrator.yiqilianyogaapplication.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import com.example.administrator.yiqilianyogaapplication.other.toast
import com.example.administrator.yiqilianyogaapplication.ui.mine.SettingAgreementAndPrivacyUiData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class RegisterAccountViewModel @Inject constructor(
    private val httpService: HttpService,
) : ViewModel() {
    /**
     * These flows have no replay or buffer, so a value emitted while nothing is collecting is lost
     * and is never delivered to a later collector.
     */
    private val _agreementAndPrivacy =
        MutableSharedFlow<SettingAgreementAndPrivacyUiData>()
    val agreementAndPrivacy: SharedFlow<SettingAgreementAndPrivacyUiData> = _agreementAndPrivacy.asSharedFlow()

    private val _verificationCode = MutableSharedFlow<Boolean>()
    val verificationCode: SharedFlow<Boolean> = _verificationCode.asSharedFlow()

    private val _registerAccount = MutableSharedFlow<Boolean>()
    val registerAccount: SharedFlow<Boolean> = _registerAccount.asSharedFlow()

    fun getVerificationCode(phone: String) {
        viewModelScope.launch {
            // Emits true once for each value the request flow yields, and false once if it fails.
            httpService.getVerificationCode(phone)
                .catch { e ->
                    _verificationCode.emit(false)
                    // 199: the server could not be reached
                    if (e.getErrorCode() == 199) toast("请求服务器失败")
                    else e.show()
                }
                .collect { _verificationCode.emit(true) }
        }
    }

    /**
     * The type is passed back with the url so that the collector can tell which document the link
     * belongs to; on failure nothing is emitted.
     */
    fun getAgreementAndPrivacy(type: Int) {
        viewModelScope.launch {
            httpService.getUserAgreementAndPrivacyPolicy(type)
                .catch { e ->
                    if (e.getErrorCode() == 199) toast("请求服务器失败！")
                    else e.show()
                }
                .collect {
                    val url = getJsonFromKey(it, "url")
                    _agreementAndPrivacy.emit(SettingAgreementAndPrivacyUiData(type, url))
                }
        }
    }

    fun registerAccount(phone: String, password: String, venueName: String, venueContact: String, code: String) {
        viewModelScope.launch {
            httpService.registerAccount(phone,password,venueName,venueContact,code)
                .catch { e ->
                    if (e.getErrorCode() == 199) toast("请求服务器失败！")
                    else e.show()
                    // The false result is emitted only after the error message has been shown.
                    _registerAccount.emit(false)
                }
                .collect {
                    // The upload runs as its own coroutine, so true is emitted without waiting for
                    // the upload, and a failed upload does not change the registration result.
                    uploadJPushRegister()
                    _registerAccount.emit(true)
                }
        }
    }

    private fun uploadJPushRegister() {
        viewModelScope.launch {
            httpService.uploadJPushRegister()
                .catch { it.show() }
                .collect {}
        }
    }
}
