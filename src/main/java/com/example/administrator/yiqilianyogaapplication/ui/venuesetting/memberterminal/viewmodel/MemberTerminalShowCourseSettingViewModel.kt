/*
 * Loads and saves the member-terminal show-course setting through HttpService and exposes the
 * results as flows. The loaded value is kept in a StateFlow with its quotes removed. Each save
 * call emits one true or false result on a SharedFlow with no replay, so a screen must already be
 * collecting to see it.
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
import kotlinx.coroutines.launch

class MemberTerminalShowCourseSettingViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    /**
     * Starts as an empty string, the same value a failed load leaves.
     */
    private val _getShowCourseSettingData = MutableStateFlow("")
    val getShowCourseSettingData: StateFlow<String> = _getShowCourseSettingData.asStateFlow()

    /**
     * With default settings, an emission made while no collector is active is dropped.
     */
    private val _setShowCourseSetting = MutableSharedFlow<Boolean>()
    val setShowCourseSetting: SharedFlow<Boolean> = _setShowCourseSetting.asSharedFlow()

    fun getShowCourseSetting() {
        viewModelScope.launch {
            httpService.getMemberTerminalShowCourseSetting()
                .catch {
                    show(it)
                    // Resets to "" on failure; if the value is already "", the StateFlow emits
                    // nothing new.
                    _getShowCourseSettingData.value = ""
                }
                // the server returns the value as a quoted JSON string
                .collect { isShowStr -> _getShowCourseSettingData.value = isShowStr.replace("\"", "") }
        }
    }


    fun setShowCourseSetting(isShow: String) {
        viewModelScope.launch {
            httpService.setMemberTerminalShowCourseSetting(isShow)
                .catch {
                    // Error code 199 gets a fixed toast message; any other error is passed to
                    // show.
                    if (getErrorCode(it) == 199) toast("\u4fdd\u5b58\u5931\u8d25\uff0c\u670d\u52a1\u5668\u8fd4\u56de\u9519\u8bef") else show(it)
                    // False is emitted for both error branches.
                    _setShowCourseSetting.emit(false)
                }
                .collect { _setShowCourseSetting.emit(true) }
        }
    }

}
