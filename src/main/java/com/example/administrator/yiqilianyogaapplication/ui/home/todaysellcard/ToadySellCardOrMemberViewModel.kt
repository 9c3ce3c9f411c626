/*
 * Loads three of today's lists (online card sales, store card sales and new members) from
 * HttpService and publishes them to the screen through one StateFlow. Each loader starts a
 * coroutine in viewModelScope and collects its service flow. Every write copies the current
 * UIState, so fields a loader doesn't touch keep their values. On normal completion pageState goes
 * ShowLoading, then Success for each emission, then HideLoading. On failure HideLoading is written
 * first, and the catch block then sets Error or Empty.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home.todaysellcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * All three loaders write into one shared UIState, so pageState and errorMsg reflect whichever
 * request changed them last, while each list keeps its own field.
 */
class ToadySellCardOrMemberViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    //今天的信息
    private val _toadyData = MutableStateFlow(UIState())
    /**
     * Read-only view for observers; only this class writes _toadyData.
     */
    val toadyData = _toadyData.asStateFlow()


    /**
     * 今日在线售卡数据
     */
    fun getTodayOnlineSellCardData() {
        // The coroutine is cancelled along with viewModelScope, so a request still in flight stops
        // writing state once the ViewModel is cleared.
        viewModelScope.launch {
            httpService.todayOnlineSellCard().onStart {
                _toadyData.value = _toadyData.value.copy(pageState = PageState.ShowLoading)
            }.onCompletion {
                // onCompletion sits upstream of catch and collect, so it runs after the last
                // emission has been collected, or on failure before catch sees the exception.
                // yield lets waiting coroutines, such as a collector of toadyData, run before
                // HideLoading replaces the previous state, because StateFlow keeps only the latest
                // value.
                yield()
                _toadyData.value = _toadyData.value.copy(pageState = PageState.HideLoading)
            }.catch {
                it.show()
                // Error code 199 is treated as an empty result, not a failure, and both branches
                // keep the message in errorMsg. For example, a failure with code 199 ends in
                // Empty, while code 500 ends in Error.
                if (it.getErrorCode() != 199) {
                    _toadyData.value = _toadyData.value.copy(
                        pageState = PageState.Error, errorMsg = it.getErrorMsg()
                    )
                } else {
                    _toadyData.value = _toadyData.value.copy(
                        pageState = PageState.Empty, errorMsg = it.getErrorMsg()
                    )
                }
            }.collect {
                // With a single emission, the final state after onCompletion is HideLoading with
                // this list filled.
                _toadyData.value = _toadyData.value.copy(
                    pageState = PageState.Success, todayOnlineSellList = it
                )
            }
        }
    }

    /**
     * 今日门店卖卡数据
     */
    fun getTodayStoreSellCardData() {
        // Same step order as getTodayOnlineSellCardData; only the service call and the list field
        // differ.
        viewModelScope.launch {
            httpService.todayStoreSellCard().onStart {
                _toadyData.value = _toadyData.value.copy(pageState = PageState.ShowLoading)
            }.onCompletion {
                yield()
                _toadyData.value = _toadyData.value.copy(pageState = PageState.HideLoading)
            }.catch {
                it.show()
                if (it.getErrorCode() != 199) {
                    _toadyData.value = _toadyData.value.copy(
                        pageState = PageState.Error, errorMsg = it.getErrorMsg()
                    )
                } else {
                    _toadyData.value = _toadyData.value.copy(
                        pageState = PageState.Empty, errorMsg = it.getErrorMsg()
                    )
                }
            }.collect {
                _toadyData.value = _toadyData.value.copy(
                    pageState = PageState.Success, todayStoreSellList = it
                )
            }
        }
    }

    /**
     * 今日新增会员
     */
    fun getTodayNewMemberData() {
        // Same step order as the other two loaders; only todayNewMemberList is written on success.
        viewModelScope.launch {
            httpService.todayNewMember().onStart {
                _toadyData.value = _toadyData.value.copy(pageState = PageState.ShowLoading)
            }.onCompletion {
                yield()
                _toadyData.value = _toadyData.value.copy(pageState = PageState.HideLoading)
            }.catch {
                it.show()
                if (it.getErrorCode() != 199) {
                    _toadyData.value = _toadyData.value.copy(
                        pageState = PageState.Error, errorMsg = it.getErrorMsg()
                    )
                } else {
                    _toadyData.value = _toadyData.value.copy(
                        pageState = PageState.Empty, errorMsg = it.getErrorMsg()
                    )
                }
            }.collect {
                _toadyData.value = _toadyData.value.copy(
                    pageState = PageState.Success, todayNewMemberList = it
                )
            }
        }
    }
}
