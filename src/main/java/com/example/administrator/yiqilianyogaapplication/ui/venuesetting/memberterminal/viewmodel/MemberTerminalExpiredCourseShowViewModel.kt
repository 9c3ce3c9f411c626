/*
 * Loads and saves the member-terminal setting for showing expired courses, each call launching a
 * coroutine in viewModelScope against HttpService. The loaded value reaches observers through a
 * StateFlow with its double quotes removed. Each save result is pushed through a SharedFlow as a
 * one-off Boolean event.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.toast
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
class MemberTerminalExpiredCourseShowViewModel  @Inject constructor(
    private val httpService: HttpService
): ViewModel(){

    /**
     * Holds an empty string both before the first load and after a failed one, so observers cannot
     * tell these apart.
     */
    private val _getShowExpiredCourseSettingData = MutableStateFlow("")
    val getShowExpiredCourseSettingData: StateFlow<String> = _getShowExpiredCourseSettingData.asStateFlow()

    /**
     * This flow has no replay or buffer, so a result emitted while nothing collects is lost.
     */
    private val _setShowExpiredCourseSetting = MutableSharedFlow<Boolean>()
    val setShowExpiredCourseSetting: SharedFlow<Boolean> = _setShowExpiredCourseSetting.asSharedFlow()

    fun getShowCourseSetting(){
        viewModelScope.launch {
            httpService.getMemberTerminalExpiredCourseShowSetting()
                .catch {
                    it.show()
                    _getShowExpiredCourseSettingData.value = ""
                }
                .collect{
                    // the raw response value comes wrapped in quotes
                    _getShowExpiredCourseSettingData.value =
                        it.replace("\"","")
                }
        }
    }

    fun setShowExpiredCourseSetting(isShow: String){
        viewModelScope.launch {
            httpService.setMemberTerminalExpiredCourseShowSetting(isShow)
                .catch {
                    // Error code 199 gets a fixed save-failed toast, and any other error uses
                    // show().
                    if(it.getErrorCode() == 199) "保存失败，服务器返回错误".toast() else it.show()
                    _setShowExpiredCourseSetting.emit(false)
                }
                .collect{
                    // Emits true once for each value the request flow produces.
                    _setShowExpiredCourseSetting.emit(true)
                }
        }
    }

}
