/*
 * Turns HttpService login calls into observable state for the venue-selection screen. getVenueList
 * drives UiState through loading, success, error or empty page states and fills the venue list.
 * Choosing a venue or entering as chain manager publishes the result through separate flows, and
 * logout only raises a flag. Every request runs in viewModelScope, and a successful login also
 * starts push registration in its own coroutine.
 */
package com.example.administrator.yiqilianyogaapplication.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.LoginVenueBean
import com.example.administrator.yiqilianyogaapplication.http.errorCode
import com.example.administrator.yiqilianyogaapplication.http.errorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.toast
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class ChooseVenueViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {
    private val _uiData = MutableStateFlow(UiState())
    val uiData: StateFlow<UiState> = _uiData.asStateFlow()

    private val _venueLogin = MutableStateFlow<LoginVenueBean?>(null)
    val venueLogin: StateFlow<LoginVenueBean?> = _venueLogin.asStateFlow()

    /**
     * Without replay, an emission made while no collector is active is dropped, so the screen must
     * already be collecting; null marks a failed attempt.
     */
    private val _chainManagementLogin = MutableSharedFlow<LoginVenueBean?>()
    val chainManagementLogin: SharedFlow<LoginVenueBean?> = _chainManagementLogin.asSharedFlow()

    /**
     * Only ever set to true here and never reset.
     */
    private val _loginOut = MutableStateFlow(false)
    val loginOut: StateFlow<Boolean> = _loginOut.asStateFlow()

    /**
     * 获取场馆信息列表
     *
     */
    fun getVenueList(
        phone: String = CacheManager.phone,
        pass: String = CacheManager.pass
    ) {
        viewModelScope.launch {
            httpService.login(phone, pass)
                .onStart {
                    _uiData.value = _uiData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // Suspends once so uiData collectors can see the Success state before
                    // HideLoading replaces it, because StateFlow keeps only the latest value.
                    yield()
                    _uiData.value = _uiData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    // Error code 199 gives an Empty page with no toast; every other code shows a
                    // toast and an Error page.
                    if (it.errorCode != 199) {
                        toast(it.errorMsg)
                        _uiData.value =
                            _uiData.value.copy(pageState = PageState.Error, errorMsg = it.errorMsg)
                    } else {
                        _uiData.value = _uiData.value.copy(
                            pageState = PageState.Empty,
                            errorMsg = it.errorMsg
                        )
                    }
                }
                .collect {
                    // Runs once per emitted list, in a separate coroutine, so a registration
                    // failure cannot change the venue-list state.
                    uploadJPushRegister()
                    _uiData.value = _uiData.value.copy(pageState = PageState.Success, venueList = it)
                }
        }
    }

    /*
    * 选择某一个场馆  登陆
    * */
    fun venueLogin(venId: String, adminId: String) {
        viewModelScope.launch {
            httpService.venueLogin(venId, adminId)
                .catch {
                    // On failure _venueLogin keeps its previous value, so observers receive
                    // nothing new.
                    if (it.errorCode != 199) {
                        toast(it.errorMsg)
                    }

                }
                .collect {
                    _venueLogin.value = it
                }
        }
    }

    /*
     * 连锁管理人  进入场馆
     * */
    fun chainManagementLogin(adminId: String) {
        viewModelScope.launch {
            httpService.chainManagementLogin(adminId, CacheManager.pass)
                .catch {
                    if (it.errorCode != 199) {
                        toast(it.errorMsg)
                    }
                    // Emits null so the caller can react to a failure even when the error was code
                    // 199 and no toast was shown.
                    _chainManagementLogin.emit(null)
                }
                .collect {
                    _chainManagementLogin.emit(it)
                }
        }
    }

    /*
     * 退出登陆
     * */
    fun loginOut() {
        viewModelScope.launch {
            httpService.loginOut()
                .catch {
                    // On failure loginOut stays false.
                    toast(it.errorMsg)
                }
                .collect {
                    _loginOut.value = true
                }
        }
    }

    private fun uploadJPushRegister() {
        viewModelScope.launch {
            httpService.uploadJPushRegister()
                .catch {
                    // Registration errors are only displayed; a successful result is ignored.
                    it.show()
                }
                .collect {

                }
        }
    }

}
