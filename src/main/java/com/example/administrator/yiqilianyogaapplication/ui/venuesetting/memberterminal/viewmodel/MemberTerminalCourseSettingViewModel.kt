/*
 * Loads and saves the member terminal's course display settings through HttpService flows and
 * exposes the results as flows for the screen. getSettingData puts the fetched list into a state
 * holder. setCourseDisplaySetting reports each save outcome as a true or false event. Both run in
 * viewModelScope, so their work stops when the ViewModel is cleared.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalCourseDisplaySettingBean
import com.example.administrator.yiqilianyogaapplication.http.show
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MemberTerminalCourseSettingViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    /**
     * Starts as an empty list; as a StateFlow it gives new collectors the latest list and skips a
     * value equal to the current one.
     */
    private val _getCourseDisplaySetting = MutableStateFlow<List<MemberTerminalCourseDisplaySettingBean>>(listOf())
    val getCourseDisplaySetting: SharedFlow<List<MemberTerminalCourseDisplaySettingBean>> = _getCourseDisplaySetting.asSharedFlow()

    /**
     * Has no replay or buffer, so a result emitted while nothing collects is lost.
     */
    private val _setCourseDisplaySetting = MutableSharedFlow<Boolean>()
    val setCourseDisplaySetting: SharedFlow<Boolean> = _setCourseDisplaySetting.asSharedFlow()

    fun getSettingData() {
        viewModelScope.launch {
            httpService.getMemberTerminalCourseDisplaySetting().catch {
                it.show()
                // A failed load clears any list loaded before, after the error is shown.
                _getCourseDisplaySetting.value = listOf()
            }.collect {
                _getCourseDisplaySetting.value = it
            }
        }
    }

    fun setCourseDisplaySetting(
        cardMatching: Int,
        cardBalance: Int,
        cardExpired: Int,
        nonmember: Int,
        courseExpired: Int
    ) {
        viewModelScope.launch {
            httpService.setMemberTerminalCourseDisplaySetting(
                cardMatching,
                cardBalance,
                cardExpired,
                nonmember,
                courseExpired
            ).catch {
                it.show()
                _setCourseDisplaySetting.emit(false)
            }.collect {
                // Emits true once for each value the request flow produces.
                _setCourseDisplaySetting.emit(true)
            }
        }
    }
}
