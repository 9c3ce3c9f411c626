/*
 * Loads and saves the member-terminal headline display setting through HttpService and reports
 * results to the UI as flows. Loaded data sits in a StateFlow that holds the latest bean, while
 * save results are one-off true/false events on a SharedFlow. Both calls launch in viewModelScope
 * and pass any error to show() before publishing the outcome.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalHeadlineSettingInfoBean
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

class MemberTerminalHeadlineSettingViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    private val _getHeadlineDisplayData =
        MutableStateFlow<MemberTerminalHeadlineSettingInfoBean?>(null)
    val getHeadlineDisplayData: StateFlow<MemberTerminalHeadlineSettingInfoBean?> = _getHeadlineDisplayData.asStateFlow()

    /**
     * A default SharedFlow has no replay, so a result emitted while no collector is active is
     * lost.
     */
    private val _setHeadlineDisplayData = MutableSharedFlow<Boolean>()
    val setHeadlineDisplayData: SharedFlow<Boolean> = _setHeadlineDisplayData.asSharedFlow()

    // 获取新闻展示设置
    fun getHeadlineDisplaySetting() {
        viewModelScope.launch {
            httpService.getMemberTerminalHeadlineDisplaySetting()
                .catch {
                    it.show()
                    // Clears any earlier loaded value, so observers see null after a failed
                    // reload.
                    _getHeadlineDisplayData.value = null
                }.collect {
                    _getHeadlineDisplayData.value = it
                }

        }
    }

    // 设置是否展示新闻
    fun setHeadlineDisplaySetting(isShow: String, headlineShowType: List<String>) {
        viewModelScope.launch {
            httpService.setMemberTerminalHeadlineDisplaySetting(isShow,headlineShowType)
                .catch {
                    it.show()
                    _setHeadlineDisplayData.emit(false)
                }.collect {
                    // Emits true once per item the request flow yields, and an empty flow emits
                    // nothing.
                    _setHeadlineDisplayData.emit(true)
                }
        }
    }
}
