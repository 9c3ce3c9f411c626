/*
 * Holds two brokerage lists, one for employees and one for users, as observable UI state, and
 * offers settle actions on them. Each fetch writes its result into its own flow, marked Empty or
 * Success by whether the returned list has items. Failures are shown through show() and leave the
 * state untouched. After a successful settle, only the lists that were already fetched are
 * reloaded.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.brokeragesettleaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.BrokerageBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.toast

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch

/**
 * The injected service supplies every request, and each request runs in viewModelScope, so it is
 * cancelled when the ViewModel is cleared.
 */
class EmployeeBrokerageDetailsViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    /**
     * Null data means the user list has never been fetched. refreshLoadedBrokerage relies on this,
     * and the value never returns to null because failed requests do not write state.
     */
    private val _userBrokerageData: MutableStateFlow<UiDataState<BrokerageBean?>> =
        MutableStateFlow(UiDataState(data = null))
    val userBrokerageData: StateFlow<UiDataState<BrokerageBean?>> = _userBrokerageData.asStateFlow()

    /**
     * Same null-until-fetched rule as the user list, but for the employee list.
     */
    private val _employeeBrokerageData: MutableStateFlow<UiDataState<BrokerageBean?>> =
        MutableStateFlow(UiDataState(data = null))
    val employeeBrokerageData: StateFlow<UiDataState<BrokerageBean?>> = _employeeBrokerageData.asStateFlow()


    /**
     * Each emitted bean replaces the employee state.
     */
    fun getEmployeeBrokerage(
        startTime: String, endTime: String, userName: String
    ) {
        viewModelScope.launch {
            httpService.getEmployeeBrokerage(startTime, endTime, userName).catch {
                it.show()
            }.collect {
                // A bean with 0 items becomes Empty and one with 3 items becomes Success. In both
                // cases the bean is kept as data, so even an empty result counts as fetched for
                // later refreshes.
                if (it.list.isEmpty()) {
                    _employeeBrokerageData.value =
                        UiDataState(isEmpty = true, pageState = PageState.Empty, data = it)
                } else {
                    _employeeBrokerageData.value =
                        UiDataState(isEmpty = false, pageState = PageState.Success, data = it)
                }
            }
        }
    }

    /**
     * Same mapping as getEmployeeBrokerage, but it writes only the user flow.
     */
    fun getUserBrokerage(startTime: String, endTime: String, userName: String) {
        viewModelScope.launch {
            httpService.getUserBrokerage(startTime, endTime, userName).catch { it.show() }
                .collect {
                    if (it.list.isEmpty()) {
                        _userBrokerageData.value =
                            UiDataState(isEmpty = true, pageState = PageState.Empty, data = it)
                    } else {
                        _userBrokerageData.value =
                            UiDataState(isEmpty = false, pageState = PageState.Success, data = it)
                    }
                }
        }
    }

    /**
     * 全部结算
     */
    fun settleAllBrokerage(
        idList: List<String>, userType: String, startTime: String, endTime: String, userName: String
    ) {
        // The time range and user name are used only for the refresh, so callers should pass the
        // filters of the list currently shown.
        viewModelScope.launch {
            httpService.settleAllBrokerage(idList, userType).catch { it.show() }.collect {
                "全部结算成功".toast()
                // Reloads each list that has been loaded, with the same filters, so settled
                // records show their new state.
                refreshLoadedBrokerage(startTime, endTime, userName)
            }
        }
    }

    /**
     * Each flow is checked on its own, so one list, both lists or neither may be reloaded, each in
     * its own coroutine.
     */
    private fun refreshLoadedBrokerage(startTime: String, endTime: String, userName: String) {
        if (_employeeBrokerageData.value.data != null) getEmployeeBrokerage(startTime, endTime, userName)
        if (_userBrokerageData.value.data != null) getUserBrokerage(startTime, endTime, userName)
    }

    /**
     * 单个结算
     */
    fun settleSingleBrokerage(
        id: String, startTime: String, endTime: String, userName: String
    ) {
        // The toast and refresh run only when the request emits, so a failed settle leaves both
        // lists as they were.
        viewModelScope.launch {
            httpService.settleSingleBrokerage(id).catch { it.show() }.collect {
                "结算成功".toast()
                // Refreshes each list that has been loaded, so the settled record shows its new
                // state in whichever list it came from.
                refreshLoadedBrokerage(startTime, endTime, userName)
            }
        }
    }

}
