/*
 * Loads and saves venue reminder settings through the injected HttpService and exposes the results
 * to a screen as flows. Loading collects the service's settings flow into a StateFlow that holds
 * the latest bean, or null before the first load and after a failure. Saving passes all sixteen
 * string arguments to the service unchanged and reports the outcome as a Boolean event: true for
 * each value the service emits, false when its flow throws. Both run in viewModelScope, so they
 * are cancelled when the ViewModel is cleared.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.RemindSettingInfoBean
import com.example.administrator.yiqilianyogaapplication.http.show
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ReminderSettingViewModel @Inject constructor(
    private val httpService: HttpService
): ViewModel(){
    /**
     * 获取提醒设置信息
     */
    private val _getReminderSettingData= MutableStateFlow<RemindSettingInfoBean?>(null)
    /**
     * A StateFlow replays its latest value to new collectors, so a screen that subscribes again
     * sees the last loaded settings without sending another request.
     */
    val getReminderSettingData: StateFlow<RemindSettingInfoBean?> =_getReminderSettingData.asStateFlow()

    fun getReminderSetting(){
        viewModelScope.launch {
            httpService.getRemindSettingInfo()
                .catch {
                    it.show()
                    // Failure resets the value to null, the same as the starting value, so
                    // collectors cannot tell "not loaded yet" from "failed" by the value alone.
                    _getReminderSettingData.value =null
                }
                .collect {
                    _getReminderSettingData.value =it
                }

        }
    }

    /**
     * 设置提醒设置信息
     */
    private val _setReminderSettingData= MutableSharedFlow<Boolean>()
    /**
     * This has no replay, so a result emitted while nothing is collecting is lost; the screen has
     * to collect before it calls the setter.
     */
    val setReminderSettingData: SharedFlow<Boolean> =_setReminderSettingData.asSharedFlow()
    fun setReminderSettingData(
        membershipBirthday:String,//会员生日
        noCourseManyDays:String,//多日未上课
        initiationDay:String,//初次上课月内提醒天数
        membershipCardValidity:String,//会员卡有效期
        numberCardBalance:String,//次卡剩余课时
        storedValueCardBalance:String,//储值卡余额
        openCard:String,//开卡后多少天内未上课
        leaveExpire:String,//请假快到期
        membershipBirthdayValue:String,
        noCourseManyDaysValue:String,//如果选择多日未上课提醒 则提醒天数
        initiationDayValue:String,
        membershipCardValidityValue:String,
        numberCardBalanceValue:String,
        storedValueCardBalanceValue:String,
        openCardValue:String,
        leaveExpireValue:String
    ){
        // Each call launches its own coroutine, so quick repeated saves can run at the same time
        // and report their results in the order they finish.
        viewModelScope.launch {
            httpService.setRemindSetting(
                membershipBirthday=membershipBirthday,
                noCourseManyDays=noCourseManyDays,
                initiationDay=initiationDay,
                membershipCardValidity=membershipCardValidity,
                numberCardBalance=numberCardBalance,
                storedValueCardBalance=storedValueCardBalance,
                openCard=openCard,
                leaveExpire=leaveExpire,
                membershipBirthdayValue=membershipBirthdayValue,
                noCourseManyDaysValue=noCourseManyDaysValue,
                initiationDayValue=initiationDayValue,
                membershipCardValidityValue=membershipCardValidityValue,
                numberCardBalanceValue=numberCardBalanceValue,
                storedValueCardBalanceValue=storedValueCardBalanceValue,
                openCardValue=openCardValue,
                leaveExpireValue=leaveExpireValue
            )
                .catch {
                    it.show()
                    // catch only sees errors from the service flow; it emits false after the error
                    // has been passed to show().
                    _setReminderSettingData.emit(false)
                }
                .collect {
                    // This emits true once for every value the service emits and ignores what the
                    // value holds; if the flow completes without emitting, no result is sent.
                    _setReminderSettingData.emit(true)
                }
        }
    }
}
