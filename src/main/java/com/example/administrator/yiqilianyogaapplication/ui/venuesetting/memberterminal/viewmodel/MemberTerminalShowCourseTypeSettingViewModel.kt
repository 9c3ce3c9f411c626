/*
 * Loads and saves the member-terminal setting for showing all course types through HttpService.
 * The loaded value is exposed as a state flow, and each save's outcome is exposed as a shared
 * flow. Both calls run in viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.toast

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch

class MemberTerminalShowCourseTypeSettingViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    /**
     * Starts empty, so collectors see "" until a load succeeds, the same value a failed load
     * writes.
     */
    private val _getAllCourseShowSettingData = MutableStateFlow("")
    val getAllCourseShowSettingData: StateFlow<String> = _getAllCourseShowSettingData.asStateFlow()
    /**
     * No replay buffer, so a result emitted while nobody collects is dropped.
     */
    private val _setAllCourseShowSettingData = MutableSharedFlow<Boolean>()
    val setAllCourseShowSettingData: SharedFlow<Boolean> = _setAllCourseShowSettingData.asSharedFlow()
    fun getAllCourseShowSetting() {
        viewModelScope.launch {
            httpService.getMemberTerminalAllCourseShowSetting().catch {
                it.show()
                _getAllCourseShowSettingData.value = ""
            }.collect {
                // Strips every double quote, so a response of "\"1\"" becomes "1".
                _getAllCourseShowSettingData.value = it.replace("\"","")
            }
        }
    }

    fun setAllCourseShowSetting(isShow:String) {
        viewModelScope.launch {
            httpService.setMemberTerminalAllCourseShowSetting(isShow).catch {
                // Error code 199 gets a fixed save-failed toast instead of the generic error
                // display.
                if (it.getErrorCode() == 199) {
                    "保存失败，服务器返回错误".toast()
                } else{
                    it.show()
                }
                _setAllCourseShowSettingData.emit(false)
            }.collect {
                // Emits true for each value the request flow yields.
                _setAllCourseShowSettingData.emit(true)
            }
        }
    }
    
}
