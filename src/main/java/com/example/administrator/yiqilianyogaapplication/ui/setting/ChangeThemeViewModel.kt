package com.example.administrator.yiqilianyogaapplication.ui.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiState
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

    private val _themeList: MutableStateFlow<ListDataUiState<MemberTerminalThemeListBean>> =
        MutableStateFlow(ListDataUiState())
    val themeList: StateFlow<ListDataUiState<MemberTerminalThemeListBean>> = _themeList.asStateFlow()

    fun getThemeList(themesId:String){
        viewModelScope.launch {
            flow {
                // The six themes are fixed in code and nothing here calls httpService. saveColor
                // and toolbar are six-digit hex colours with no leading '#'.
                var arrayListOf = listOf(
                    MemberTerminalThemeListBean(
                        saveColor = "FD5C31",
                        toolbar = "FBB66C",
                        id = "1",
                        themeName = "落日橙"
                    ),
                    MemberTerminalThemeListBean(
                        saveColor = "64BC6E",
                        toolbar = "D9F5DE",
                        id = "2",
                        themeName = "森林绿"
                    ),
                    MemberTerminalThemeListBean(
                        saveColor = "5196EA",
                        toolbar = "D1DDEB",
                        id = "3",
                        themeName = "海盐蓝"
                    ),
                    MemberTerminalThemeListBean(
                        saveColor = "E97697",
                        toolbar = "F5D8D9",
                        id = "4",
                        themeName = "树莓粉"
                    ),
                    MemberTerminalThemeListBean(
                        saveColor = "C1ACFF",
                        toolbar = "E1DCFF",
                        id = "5",
                        themeName = "香芋紫"
                    ),
                    MemberTerminalThemeListBean(
                        saveColor = "FFCB22",
                        toolbar = "FFF59C",
                        id = "6",
                        themeName = "芒果黄"
                    ),
                )

                // mark the currently selected theme
                arrayListOf.forEach {
                    // Ids are compared as strings, so themesId must be one of "1" to "6" exactly
                    // as written. An empty or unknown id leaves every theme unselected, and
                    // nothing fails.
                    if (it.id == themesId) {
                        // This writes into the freshly built beans, so each call starts with no
                        // theme selected. selectManage "1" marks the current theme.
                        it.selectManage = "1"
                    }
                }
                emit(arrayListOf)
            }.flowOn(Dispatchers.IO).catch {
                show(it)
            }.collect {
                // Reloading always gives a single complete page: noMoreData is true and loadMore
                // is false, so the list never asks for another page. listData is replaced, not
                // appended, so calling getThemeList again does not duplicate entries.
                _themeList.value = _themeList.value.copy(
                    showSuccess = true,
                    loadMore = false,
                    noMoreData = true,
                    listData =it,
                    pageState = PageState.Success
                )
            }
        }
    }


}
