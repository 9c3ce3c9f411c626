/*
 * Fetches a member's info and submits return visits through HttpService, with each call launched
 * in viewModelScope. Fetched info goes into a state flow that keeps the latest value and starts at
 * null. Each visit outcome is emitted as true or false on a shared flow.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipUserInfoBean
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

class AddReturnVisitViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    /**
     * Stays null until the first successful fetch, and a failed fetch leaves the previous value in
     * place.
     */
    private val _membershipUserInfo = MutableStateFlow<MembershipUserInfoBean?>(null)
    val membershipUserInfo = _membershipUserInfo.asStateFlow()

    /**
     * Has no replay, so a result emitted while nobody is collecting is lost.
     */
    private val _returnVisit = MutableSharedFlow<Boolean>()
    val returnVisit = _returnVisit.asSharedFlow()

    fun getUserInfo(userId: String) {
        viewModelScope.launch {
            httpService.getUserInfo(userId)
                .catch { show(it) }
                .collect { _membershipUserInfo.value = it }
        }
    }

    fun addReturnVisit(userId: String, returnVisitContent: String, time: String) {
        viewModelScope.launch {
            httpService.addReturnVisit(userId, returnVisitContent, time)
                .catch {
                    show(it)
                    // After show handles the error, the failure is reported to collectors as
                    // false.
                    _returnVisit.emit(false)
                }
                .collect {
                    _returnVisit.emit(true)
                }
        }
    }

}
