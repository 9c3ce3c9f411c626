/*
 * Requests scan code sign-in data through HttpService and exposes the latest result as a state
 * flow that starts at null. A failed request is passed to show(), and when its error code is 199
 * the request is made again with manually set to true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.ScanCodeSignInBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.show
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 扫码签到 ViewModel
 */
class ScanCodeSignInViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    private val _scanCodeData = MutableStateFlow<ScanCodeSignInBean?>(null)
    val scanCodeData: StateFlow<ScanCodeSignInBean?> = _scanCodeData.asStateFlow()

    /**
     * 获取签到信息
     */
    fun getCodeData(manually: Boolean = false) {
        viewModelScope.launch {
            httpService.scanCodeSignIn(manually).catch {
                it.show()
                // 错误码 199 时以 manually = true 重新请求
                if (it.getErrorCode() == 199) {
                    getCodeData(true)
                }
            }.collect {
                _scanCodeData.value = it
            }
        }
    }
}
