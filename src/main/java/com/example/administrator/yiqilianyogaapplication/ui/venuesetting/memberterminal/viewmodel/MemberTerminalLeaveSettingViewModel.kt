/*
 * Fetches and updates the member terminal's leave display and leave approval settings through
 * HttpService. The fetch keeps its latest result in a state flow, while the update sends one-off
 * true or false events. Both run in viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalLeaveSettingBean

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MemberTerminalLeaveSettingViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * 是否显示请假和请假审批设置
     */
    private val _getLeaveSetting = MutableStateFlow<MemberTerminalLeaveSettingBean?>(null)
    /**
     * Backed by a StateFlow, so new collectors get the current value at once (null before any
     * fetch), and a value equal to the current one is not re-emitted.
     */
    val getLeaveSetting: SharedFlow<MemberTerminalLeaveSettingBean?> = _getLeaveSetting.asSharedFlow()

    private val _setLeaveSettingData = MutableSharedFlow<Boolean>()
    /**
     * With no replay, a result emitted while nothing collects is lost.
     */
    val setLeaveSettingData: SharedFlow<Boolean> = _setLeaveSettingData.asSharedFlow()
    /**
     * 是否显示请假和请假审批设置
     */
    fun getLeaveSetting() {
        viewModelScope.launch {
            httpService.getMemberTerminalLeaveSetting()
                .catch { _getLeaveSetting.value = null }
                .collect { _getLeaveSetting.value = it }
        }
    }

    /**
     * 修改是否显示请假和请假审批设置
     */
    fun setLeaveSetting(showLeave: String, examineApproveType: String) {
        viewModelScope.launch {
            // Each item the request flow yields emits true, and an error in the flow emits false
            // instead.
            httpService.setMemberTerminalLeaveSetting(showLeave, examineApproveType)
                .catch { _setLeaveSettingData.emit(false) }
                .collect { _setLeaveSettingData.emit(true) }
        }
    }
}
