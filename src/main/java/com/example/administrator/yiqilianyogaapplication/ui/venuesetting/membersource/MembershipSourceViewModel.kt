/*
 * Holds the membership-source list screen state and refreshes it from HttpService request flows.
 * getMembershipSourceList moves one shared ListDataUiStateV2 through loading, result and error
 * states in a StateFlow that the screen observes. Adding or deleting a source sends its request
 * and, for each emitted result, reloads the list with type "1". Failures of the add and delete
 * calls are only passed to show.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.membersource

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipSourceBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class MembershipSourceViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {

    /**
     * Single mutable state; each update copies the current value, so fields not named in copy keep
     * their values.
     */
    private val _getMembershipSourceData = MutableStateFlow(ListDataUiStateV2<MembershipSourceBean>())
    val getMembershipSourceData: StateFlow<ListDataUiStateV2<MembershipSourceBean>> = _getMembershipSourceData.asStateFlow()

    fun getMembershipSourceList(type: String) {
        viewModelScope.launch {
            // Each emitted list replaces listData and sets isRefresh and hasNotMore, so the whole
            // list arrives in one page.
            httpService.getMembershipSource(type)
                .onStart { _getMembershipSourceData.value = _getMembershipSourceData.value.copy(pageState = PageState.ShowLoading) }
                .onCompletion {
                    // Runs whether the flow ends normally or with an error; yield lets other
                    // coroutines run before HideLoading is written.
                    yield()
                    _getMembershipSourceData.value = _getMembershipSourceData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    show(it)
                    //错误码 199 时显示空页面
                    if (it.getErrorCode() == 199) {
                        // Because catch sits below onCompletion, this write replaces the
                        // HideLoading state set there.
                        _getMembershipSourceData.value =
                            _getMembershipSourceData.value.copy(hasNotMore = true, pageState = PageState.Empty, errorMsg = it.getErrorMsg())
                    } else {
                        // Any other error code shows an error page and keeps the message from
                        // getErrorMsg.
                        _getMembershipSourceData.value =
                            _getMembershipSourceData.value.copy(pageState = PageState.Error, errorMsg = it.getErrorMsg())
                    }
                }
                .collect {
                    //请求成功
                    _getMembershipSourceData.value = _getMembershipSourceData.value.copy(isRefresh = true, hasNotMore = true, listData = it, pageState = PageState.Success)
                }
        }
    }

    /**
     * 添加会籍来源
     */
    fun addMembershipSource(sourceName: String, sourceId: String) {
        viewModelScope.launch {
            // The list is reloaded only after this call emits; on failure the current list stays
            // as it was.
            httpService.addMembershipSource(sourceName, sourceId)
                .catch { show(it) }
                .collect {
                    //请求成功
                    getMembershipSourceList("1")
                }
        }
    }

    /**
     * 删除会籍来源
     */
    fun deleteMembershipSource(sourceId: String) {
        viewModelScope.launch {
            // Same pattern as adding: reload on each emission, only show on failure.
            httpService.deleteMembershipSource(sourceId)
                .catch { show(it) }
                .collect {
                    //请求成功
                    getMembershipSourceList("1")
                }
        }
    }


}
