/*
 * Loads a brand setting and switches a general-card proxy appointment option through HttpService,
 * each in a viewModelScope coroutine. The loaded bean is kept in a StateFlow that holds the latest
 * value, while the switch result is a one-off Boolean event on a SharedFlow. Errors are passed to
 * show().
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.BrandSettingBean
import com.example.administrator.yiqilianyogaapplication.http.show
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class GeneralCardProxyAppointmentSettingViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Null both before the first load and after a failed one.
     */
    private val _brandSetting = MutableStateFlow<BrandSettingBean?>(null)
    val brandSetting = _brandSetting.asStateFlow()

    // JVM name differs from the brandSetting property getter
    @JvmName("loadBrandSetting")
    fun getBrandSetting() {
        viewModelScope.launch {
            httpService
                .getBrandSetting()
                .catch {
                    it.show()
                    _brandSetting.value = null
                }
                .collect {
                    _brandSetting.value = it
                }
        }
    }

    /**
     * With no replay or buffer, an emission that has no active collector is dropped, so collect
     * before calling the setter.
     */
    private val _proxySetting = MutableSharedFlow<Boolean>()
    val proxySetting = _proxySetting.asSharedFlow()

    //连锁设置-通卡代约开关
    fun setGeneralCardProxySetting(open: Int) {
        viewModelScope.launch {
            httpService
                .setGeneralCardProxyAppointmentSetting(open)
                .catch {
                    it.show()
                    _proxySetting.emit(false)
                }
                .collect {
                    // Every value the request flow yields emits true, while a caught error emits
                    // false instead.
                    _proxySetting.emit(true)
                }
        }
    }
}
