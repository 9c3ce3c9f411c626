/*
 * Loads and saves a venue's points settings through HttpService for a screen that observes two
 * flows. getIntegralSettingDetail puts the fetched list into a StateFlow and falls back to an
 * empty list on error. setIntegralSetting reports each save outcome as true or false on a
 * SharedFlow. Both run in viewModelScope, so their requests are cancelled when the ViewModel is
 * cleared.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.integralsetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.IntegralSettingBean
import com.example.administrator.yiqilianyogaapplication.http.show
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class IntegralSettingViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Starts empty, so observers see an empty list before the first load and after any failed
     * load.
     */
    private val _getIntegralSettingDetailData =
        MutableStateFlow<List<IntegralSettingBean>>(emptyList())
    val getIntegralSettingDetailData: StateFlow<List<IntegralSettingBean>> =
        _getIntegralSettingDetailData.asStateFlow()

    fun getIntegralSettingDetail() {
        viewModelScope.launch {
            // catch handles only errors raised upstream of it; it shows the error, then clears the
            // list so no earlier data remains.
            httpService.getIntegralSettingDetail().catch {
                it.show()
                _getIntegralSettingDetailData.value = emptyList()
            }.collect {
                // Each emitted list replaces the previous value, and StateFlow drops a value equal
                // to the current one.
                _getIntegralSettingDetailData.value = it
            }
        }
    }

    /**
     * With no replay or buffer, emit waits for active collectors, and a result sent while nobody
     * collects is lost.
     */
    private val _setIntegralSettingData = MutableSharedFlow<Boolean>()
    val setIntegralSettingData: SharedFlow<Boolean> = _setIntegralSettingData.asSharedFlow()
    fun setIntegralSetting(
        groupCourseObtainIntegral: String,
        privateCourseObtainIntegral: String,
        teachingCourseObtainIntegral: String,
        smallCourseObtainIntegral: String,
        boutiqueCourseObtainIntegral: String,
        evaluateObtainIntegral: String,
        obtainIntegralRule: String,
        useIntegralRule: String,
        clockInGift: String,
        clockInGiftIntegral: String,
        continuousGiftIntegral: String,
        weChatShareGiftIntegral: String,
        obtainIntegralType: String
    ) {
        // The arguments go to the request in declaration order; all are Strings, so swapping two
        // would still compile.
        viewModelScope.launch {
            // true is emitted once per value the request emits, and false is emitted after the
            // error is shown.
            httpService.setIntegralSetting(
                groupCourseObtainIntegral,
                privateCourseObtainIntegral,
                teachingCourseObtainIntegral,
                smallCourseObtainIntegral,
                boutiqueCourseObtainIntegral,
                evaluateObtainIntegral,
                obtainIntegralRule,
                useIntegralRule,
                clockInGift,
                clockInGiftIntegral,
                continuousGiftIntegral,
                weChatShareGiftIntegral,
                obtainIntegralType
            ).catch { it.show();_setIntegralSettingData.emit(false) }
                .collect { _setIntegralSettingData.emit(true) }
        }
    }
}
