/*
 * Backs the SMS management screen: each method launches a request on viewModelScope through
 * HttpService and publishes the result in a private MutableStateFlow, exposed read-only. Account
 * and remind info hold null until loaded and go back to null after a failure, so observers cannot
 * tell failure from not-loaded. Recharge records live in one ListDataUiStateV2 that is updated by
 * copy, so each step keeps the fields it does not set.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.shortmessagemanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.SmsRechargeRecordBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SmsSettingAccountInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SmsSettingRemindInfoBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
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

class ShortMessageManagementViewModel @Inject constructor(private val httpService: HttpService): ViewModel() {
    private val _getSmsAccountInfoData = MutableStateFlow<SmsSettingAccountInfoBean?>(null)
    val getSmsAccountInfoData: StateFlow<SmsSettingAccountInfoBean?> = _getSmsAccountInfoData.asStateFlow()
    /**
     * 获取短信账户信息
     */
    fun getSmsAccountInfo() {
        viewModelScope.launch {
            httpService.getSmsAccountInfo().catch {
                show(it)
                _getSmsAccountInfoData.value = null
            }.collect {
                _getSmsAccountInfoData.value = it
            }
        }
    }

    private val _getSmsRemindInfoData = MutableStateFlow<SmsSettingRemindInfoBean?>(null)
    val getSmsRemindInfoData: StateFlow<SmsSettingRemindInfoBean?> = _getSmsRemindInfoData.asStateFlow()
    /**
     * 获取短信提醒信息
     */
    fun getSmsRemindInfo() {
        viewModelScope.launch {
            httpService.getSmsRemindInfo().catch {
                show(it)
                _getSmsRemindInfoData.value = null
            }.collect {
                _getSmsRemindInfoData.value = it
            }
        }
    }

    /**
     * 设置短信提醒
     */
    fun setSmsRemindData(valueRemind: MutableMap<String, String>) {
        // Collecting with an empty body runs the request and discards its result; a failure only
        // shows a message and changes no state.
        viewModelScope.launch {
            httpService.setSmsRemind(valueRemind).catch {
                show(it)
            }.collect {

            }
        }
    }

    private val _getSmsRechargeRecordData = MutableStateFlow(ListDataUiStateV2<SmsRechargeRecordBean>())
    val getSmsRechargeRecordData: StateFlow<ListDataUiStateV2<SmsRechargeRecordBean>> = _getSmsRechargeRecordData.asStateFlow()
    /**
     * 获取充值记录
     */
    fun getSmsRechargeRecord() {
        viewModelScope.launch {
            // Loading state is set when collection starts; copy keeps any list shown before.
            httpService.getSmsRechargeRecord().onStart {
                _getSmsRechargeRecordData.value = _getSmsRechargeRecordData.value.copy(pageState = PageState.ShowLoading)
            }.onCompletion {
                // Suspending here gives collectors a chance to see the prior state before the
                // StateFlow's value is replaced.
                yield()
                _getSmsRechargeRecordData.value = _getSmsRechargeRecordData.value.copy(pageState = PageState.HideLoading)
            }.catch {
                //错误码为199表示没有数据,显示空布局
                if (getErrorCode(it) == 199) {
                    _getSmsRechargeRecordData.value = _getSmsRechargeRecordData.value.copy(listData = emptyList(), pageState = PageState.Empty)
                } else {
                    // Any other error leaves listData as it was.
                    show(it)
                }
            }.collect {
                _getSmsRechargeRecordData.value = _getSmsRechargeRecordData.value.copy(listData = it, pageState = PageState.Success)
            }
        }
    }
}
