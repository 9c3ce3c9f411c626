/*
 * Drives the forgot-password screen: each request collects a HttpService flow in viewModelScope
 * and reports the outcome as a Boolean on a shared flow the screen collects. On failure it emits
 * false, then toasts for error code 199 or passes the throwable to show. Both shared flows have no
 * replay or buffer, so a result emitted while nothing collects is lost.
 */
package com.example.administrator.yiqilianyogaapplication.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.toast
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Project : YiQiLianYogaApplication
 * Package : com.example.administrator.yiqilianyogaapplication.ui.login
 * ChangePasswordViewModel-忘记密码界面ViewModel
 */
class ChangePasswordViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Gets true for each value the code request delivers and false on failure, so collectors
     * should subscribe before getVerificationCode is called.
     */
    private val _verificationCode = MutableSharedFlow<Boolean>()
    val verificationCode: SharedFlow<Boolean> = _verificationCode.asSharedFlow()

    private val _resetPassword = MutableSharedFlow<Boolean>()
    val resetPassword: SharedFlow<Boolean> = _resetPassword.asSharedFlow()

    /**
     * 获取验证码
     * @param phone String
     */
    fun getVerificationCode(phone: String) {
        viewModelScope.launch {
            httpService.getVerificationCode(phone)
                .catch {
                    _verificationCode.emit(false)
                    if (getErrorCode(it) == 199) {
                        toast("请求服务器失败")
                    } else {
                        show(it)
                    }
                }.collect {
                    // Runs once per value the service flow emits, so several values send several
                    // trues and an empty flow sends nothing.
                    _verificationCode.emit(true)
                }
        }
    }

    /**
     * 重置密码
     * @param phone String
     * @param password String
     * @param verificationCode String
     */
    fun resetPassword(phone: String, password: String, verificationCode: String) {
        // Launching in viewModelScope cancels the request when the ViewModel is cleared.
        viewModelScope.launch {
            httpService.resetPassword(phone, password, verificationCode)
                .catch {
                    _resetPassword.emit(false)
                    if (getErrorCode(it) == 199) {
                        toast("请求服务器失败")
                    } else {
                        show(it)
                    }
                }.collect {
                    _resetPassword.emit(true)
                }
        }
    }

}
