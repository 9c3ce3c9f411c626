/*
 * Loads and saves a venue's scan-code settings through HttpService and passes the results to the
 * UI as flows. Loaded settings go into a StateFlow holding the parsed bean, which is null before
 * loading and after a failure. Each save reports success or failure on a SharedFlow. Both calls
 * run in viewModelScope.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.ScanCodeSettingInfoBean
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

class ScanCodeSettingViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {
    private val _getScanCodeSettingData = MutableStateFlow<ScanCodeSettingInfoBean?>(null)
    val getScanCodeSettingData = _getScanCodeSettingData.asStateFlow()

    /**
     * With no replay, a result emitted while nothing collects is lost, so the UI must collect
     * before calling setScanCodeSetting.
     */
    private val _setScanCodeSettingData = MutableSharedFlow<Boolean>()
    val setScanCodeSettingData = _setScanCodeSettingData.asSharedFlow()

    fun getScanCodeSetting() {
        viewModelScope.launch {
            // Each JSON string the flow emits is parsed with Gson and replaces the value. An error
            // resets it to null, the same as before loading.
            httpService.getScanCodeSettingInfo()
                .catch { show(it); _getScanCodeSettingData.value = null }
                .collect { _getScanCodeSettingData.value = GsonUtils.fromJson(it, ScanCodeSettingInfoBean::class.java) }
        }
    }

    fun setScanCodeSetting(
        scanCodeId: String,
        scanCodeOpen: String,
        qrCodeValidity: String,
        timeBookedCourse: String,
        beforeCourse: String,
        afterCourse: String
    ) {
        viewModelScope.launch {
            // Every emission of the request flow emits true, and an error emits false after show,
            // so one call can yield several results.
            httpService.setScanCodeSetting(
                scanCodeId,
                scanCodeOpen,
                qrCodeValidity,
                timeBookedCourse,
                beforeCourse,
                afterCourse
            )
                .catch { show(it); _setScanCodeSettingData.emit(false) }
                .collect { _setScanCodeSettingData.emit(true) }
        }
    }
}
