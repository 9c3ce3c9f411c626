/*
 * Builds a fixed list of six color themes, marks the one whose id matches the caller's theme id,
 * and publishes the list as list UI state. getThemeList launches a coroutine in viewModelScope.
 * That coroutine runs a one-shot flow on the IO dispatcher, passes any exception to show, and
 * copies the emitted list into the private state that the screen reads through themeList.
 */
package com.example.administrator.yiqilianyogaapplication.ui.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalThemeListBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ChangeThemeViewModel @Inject constructor(private val httpService: HttpService):ViewModel() {

    /**
     * Starts as a default ListDataUiStateV2(). Each update copies the current value, so fields
     * that getThemeList does not set keep their values.
     */
    private val _themeList: MutableStateFlow<ListDataUiStateV2<MemberTerminalThemeListBean>> =
        MutableStateFlow(ListDataUiStateV2())
    /**
     * Read-only view of the state, so only this view model can change it.
     */
    val themeList: StateFlow<ListDataUiStateV2<MemberTerminalThemeListBean>> = _themeList.asStateFlow()

    /**
     * themesId is compared with the string ids "1" to "6". For example, "3" marks the third entry.
     * An id that matches none of them leaves every entry unmarked.
     */
    fun getThemeList(themesId:String){
        viewModelScope.launch {
            // The flow emits exactly once, with the whole list.
            flow {
                var arrayListOf = listOf(
                    MemberTerminalThemeListBean(
                        color1 = "FD5C31",
                        color2 = "FBB66C",
                        id = "1",
                        name = "落日橙"
                    ),
                    MemberTerminalThemeListBean(
                        color1 = "64BC6E",
                        color2 = "D9F5DE",
                        id = "2",
                        name = "森林绿"
                    ),
                    MemberTerminalThemeListBean(
                        color1 = "5196EA",
                        color2 = "D1DDEB",
                        id = "3",
                        name = "海盐蓝"
                    ),
                    MemberTerminalThemeListBean(
                        color1 = "E97697",
                        color2 = "F5D8D9",
                        id = "4",
                        name = "树莓粉"
                    ),
                    MemberTerminalThemeListBean(
                        color1 = "C1ACFF",
                        color2 = "E1DCFF",
                        id = "5",
                        name = "香芋紫"
                    ),
                    MemberTerminalThemeListBean(
                        color1 = "FFCB22",
                        color2 = "FFF59C",
                        id = "6",
                        name = "芒果黄"
                    ),
                )

                // mark the currently selected theme
                arrayListOf.forEach {
                    // This is plain string equality, so "03" does not match "3".
                    if (it.id == themesId) {
                        // This writes into the freshly built beans, so each call starts with no
                        // theme selected. isSelectManage "1" marks the current theme.
                        it.isSelectManage = "1"
                    }
                }
                emit(arrayListOf)
            }.flowOn(Dispatchers.IO).catch {
                // After a failure nothing is emitted, so collect never runs and themeList keeps
                // its previous value.
                show(it)
            }.collect {
                // Reloading always gives a single complete page: hasNotMore is true, so the list
                // never asks for another page. listData is replaced, not appended, so calling
                // getThemeList again does not duplicate entries.
                _themeList.value = _themeList.value.copy(
                    hasNotMore = true,
                    listData =it,
                    pageState = PageState.Success
                )
            }
        }
    }


}
