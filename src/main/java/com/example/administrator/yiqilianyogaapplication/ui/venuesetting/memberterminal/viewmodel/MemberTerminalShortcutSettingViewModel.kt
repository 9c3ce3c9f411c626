/*
 * Loads and saves member-terminal shortcut settings through HttpService and exposes the results to
 * the UI as flows. Loading pads the up list to ten entries, runs that mapping on IO and publishes
 * the bean in a StateFlow. Saving sends both lists and reports true or false on a SharedFlow with
 * no replay, so only collectors active at emission see the outcome.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalShortcutBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalShortcutMenuBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.toast
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class MemberTerminalShortcutSettingViewModel @Inject constructor(
    private val httpService: HttpService /*仓库*/
) : ViewModel() {



    /** 获取快捷数据 的数据 **/
    private val _getShortcutDataData = MutableStateFlow<MemberTerminalShortcutBean?>(null)
    val getShortcutDataData: StateFlow<MemberTerminalShortcutBean?> = _getShortcutDataData.asStateFlow()
    fun getShortcutData(){
        viewModelScope.launch {
            // Each call starts a new collection in viewModelScope, so it is cancelled when the
            // ViewModel is cleared.
            httpService.getMemberTerminalShortcutData()
                .map {
                    // 不足 10 个时用空菜单补齐
                    if (it.up.size < 10) {
                        // Example: 7 entries get 3 type-0 placeholders to reach 10; lists of 10 or
                        // more are left as they are, never cut.
                        it.up = it.up + List(10 - it.up.size) {
                            MemberTerminalShortcutMenuBean(type = 0)
                        }
                    }
                    // The bean is changed in place and the same instance is passed on.
                    it
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    // Code 199 gets a fixed toast; any other error is handled by show.
                    when(getErrorCode(it)){
                        199-> toast("保存失败，服务器返回错误")
                        else->show(it)
                    }
                    // On failure the state resets to null, so an earlier loaded bean is dropped.
                    _getShortcutDataData.value = null
                }
                .collect {
                    _getShortcutDataData.value = it
                }
        }
    }



    /** 设置快捷数据 的数据 **/
    private val _setShortcutDataData = MutableSharedFlow<Boolean>()
    val setShortcutDataData: SharedFlow<Boolean> = _setShortcutDataData.asSharedFlow()
    fun setMemberTerminalShortcutData(
        showMenuData: List<MemberTerminalShortcutMenuBean>,
        shortcutData: List<MemberTerminalShortcutMenuBean>,
    ){
        viewModelScope.launch {
            httpService.setMemberTerminalShortcutData(showMenuData, shortcutData)
                .catch {
                    show(it)
                    _setShortcutDataData.emit(false)
                }
                .collect {
                    // True is emitted once for each item the save flow produces.
                    _setShortcutDataData.emit(true)
                }
        }
    }
}
