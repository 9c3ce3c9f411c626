/*
 * Drives the login screen: login() calls the HTTP service and folds the request's lifecycle into
 * one StateFlow, moving pageState to ShowLoading, then Success or Error, with HideLoading set on
 * completion. A successful login also starts a separate upload request whose failures never touch
 * that state.
 */
package com.example.administrator.yiqilianyogaapplication.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.toast
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class LoginViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    /**
     * Starts with data false; only a collected login response sets it to true, and later copies
     * keep it.
     */
    private val _login = MutableStateFlow(UiDataState(data = false))
    val login: StateFlow<UiDataState<Boolean>> = _login.asStateFlow()

    /**
     *  登录
     */
    fun login(
        phone: String,
        pass: String
    ) {
        viewModelScope.launch {
            httpService.login(phone, pass)
                .onStart {
                    _login.value = _login.value.copy(
                        pageState = PageState.ShowLoading
                    )
                }
                .onCompletion {
                    // Success is set before completion, so without this suspend the StateFlow
                    // could replace it with HideLoading before collectors see it.
                    yield()
                    _login.value = _login.value.copy(
                        pageState = PageState.HideLoading
                    )
                }
                .catch {
                    // This sits downstream of onCompletion, so on failure it runs after
                    // HideLoading and leaves Error as the final state.
                    toast(it.getErrorMsg())
                    _login.value = _login.value.copy(
                        pageState = PageState.Error
                    )
                }
                .collect {
                    // This launches its own coroutine, so Success is published without waiting for
                    // the upload.
                    uploadJPushRegister()
                    _login.value = _login.value.copy(
                        pageState = PageState.Success,
                        data = true
                    )
                }
        }
    }

    /**
     *  上传极光推送注册Id
     */
    private fun uploadJPushRegister() {
        viewModelScope.launch {
            httpService.uploadJPushRegister()
                .catch {
                    // Errors are only shown; the empty collect just runs the request.
                    it.show()
                }
                .collect {

                }
        }
    }
}
