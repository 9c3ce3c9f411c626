/*
 * Loads the brand setting and switches coach synchronization over HTTP, exposing the results to
 * the UI as flows. Reads land in a StateFlow holding the latest bean, or null after an error;
 * writes report success or failure as one-off Boolean events.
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

class CoachSynchronizationSettingViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    private val _brandSetting = MutableStateFlow<BrandSettingBean?>(null)
    val brandSetting = _brandSetting.asStateFlow()

    /**
     * Renamed on the JVM because the brandSetting property's getter already compiles to
     * getBrandSetting(); Kotlin callers still use getBrandSetting().
     */
    @JvmName("loadBrandSetting")
    fun getBrandSetting() {
        viewModelScope.launch {
            httpService.getBrandSetting().catch {
                //网络错误处理
                it.show()
                // Clearing to null replaces any earlier bean, so observers see the failure.
                _brandSetting.value = null
            }.collect {
                _brandSetting.value = it
            }
        }
    }

    /**
     * With no replay or buffer, results emitted while nobody collects are lost.
     */
    private val _synchronizationSetting = MutableSharedFlow<Boolean>()
    val synchronizationSetting = _synchronizationSetting.asSharedFlow()

    fun setSynchronizationSetting(open: Int) {
        viewModelScope.launch {
            httpService.setCoachSyncSetting(open)
                .catch {
                    //网络错误处理
                    it.show()
                    _synchronizationSetting.emit(false)
                }.collect {
                    // One true per item the service emits; an empty flow sends nothing.
                    _synchronizationSetting.emit(true)
                }
        }
    }
}
