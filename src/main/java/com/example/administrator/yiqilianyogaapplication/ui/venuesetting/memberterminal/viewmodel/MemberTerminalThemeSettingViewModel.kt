/*
 * Loads the member-terminal theme list and saves a two-color theme through HttpService, exposing
 * results to the UI as flows. The list request moves one StateFlow through loading, success, empty
 * or error states. Each step copies the current value, so fields a step leaves out keep their
 * previous values. Saving a theme reports each outcome as a Boolean event on a SharedFlow.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalThemeListBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class MemberTerminalThemeSettingViewModel @Inject constructor(
    private val httpService: HttpService,
) : ViewModel() {

    private val _themeList = MutableStateFlow(ListDataUiStateV2<MemberTerminalThemeListBean>())
    val themeList: StateFlow<ListDataUiStateV2<MemberTerminalThemeListBean>> = _themeList.asStateFlow()

    /**
     * Each call starts a separate request, so overlapping calls race to write the same state.
     * onCompletion sits upstream of catch, so HideLoading is written before Empty or Error.
     */
    fun getThemeList() {
        viewModelScope.launch {
            httpService.getMemberTerminalThemeList()
                .onStart {
                    _themeList.value = _themeList.value.copy(
                        pageState = PageState.ShowLoading
                    )
                }
                .onCompletion {
                    // StateFlow keeps only its latest value, so suspending here gives collectors a
                    // chance to see the previous state before HideLoading replaces it.
                    yield()
                    _themeList.value = _themeList.value.copy(
                        pageState = PageState.HideLoading,
                    )
                }.catch {
                    show(it)
                    // error code 199 is treated as an empty result
                    if (it.getErrorCode() == 199) {
                        _themeList.value = _themeList.value.copy(
                            hasNotMore = true,
                            pageState = PageState.Empty,
                            errorMsg = it.getErrorMsg()
                        )
                    } else {
                        // listData is left untouched, so after a failed reload the state still
                        // holds the earlier items.
                        _themeList.value = _themeList.value.copy(
                            pageState = PageState.Error,
                            errorMsg = it.getErrorMsg()
                        )
                    }
                }.collect {
                    // Every emission replaces the whole list, and hasNotMore is always true
                    // because this request loads no further pages.
                    _themeList.value = _themeList.value.copy(
                        isRefresh = true,
                        hasNotMore = true,
                        pageState = PageState.Success,
                        listData = it
                    )
                }
        }
    }

    /**
     * There is no replay and no buffer, so emit suspends until current subscribers take the value,
     * and a result emitted while nobody subscribes is dropped.
     */
    private val _setTheme = MutableSharedFlow<Boolean>()

    val setTheme: SharedFlow<Boolean> = _setTheme.asSharedFlow()

    fun setTheme(color1: String, color2: String) {
        viewModelScope.launch {
            httpService.setMemberTerminalTheme(color1, color2)
                .catch {
                    show(it)
                    _setTheme.emit(false)
                }.collect {
                    _setTheme.emit(true)
                }
        }
    }

}
