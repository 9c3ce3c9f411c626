/*
 * Loads and saves the member terminal's self-service card-opening setting through HttpService and
 * exposes the results to the UI as flows. A load strips quotes from the returned string and
 * publishes it as state. A save emits true or false for each attempt. Both run in viewModelScope,
 * so they are cancelled when the ViewModel is cleared.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.toast
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MemberTerminalAutonomouslyOpenCardSettingViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    /**
     * Starts as an empty string, so collectors see "" until the first load succeeds.
     */
    private val _getOpenCardSettingData = MutableStateFlow("")
    val getOpenCardSettingData: StateFlow<String> = _getOpenCardSettingData.asStateFlow()
    /**
     * Has no replay, so a result emitted while nothing is collecting is dropped.
     */
    private val _setOpenCardSettingData = MutableSharedFlow<Boolean>()
    val setOpenCardSettingData: SharedFlow<Boolean> = _setOpenCardSettingData.asSharedFlow()

    fun getOpenCardSetting() {
        viewModelScope.launch {
            httpService.getMemberTerminalSelfOpenCardSetting().catch {
                it.show()
                // Resets to "" so a failed load does not leave the previous value showing.
                _getOpenCardSettingData.value = ""
            }.collect {
                //去掉接口返回值中的引号
                _getOpenCardSettingData.value = it.replace("\"", "")
            }
        }
    }

    fun setOpenCardSetting(isShow: String) {
        viewModelScope.launch {
            httpService.setMemberTerminalSelfOpenCardSetting(isShow).catch {
                // Error code 199 gets a fixed toast instead of the error's own message.
                if (it.getErrorCode() == 199) {
                    toast("保存失败，服务器返回错误")
                } else {
                    it.show()
                }
                // False is emitted for every failure, whichever message was shown.
                _setOpenCardSettingData.emit(false)
            }.collect {
                // Each value the save flow emits counts as success; its content is ignored.
                _setOpenCardSettingData.emit(true)
            }
        }
    }

}
