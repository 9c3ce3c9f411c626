/*
 * Loads and saves the member-terminal course type settings through HttpService and exposes the
 * results as flows for a screen to collect. Loading puts the fetched bean, or null on failure,
 * into a state flow. Saving sends five type strings and reports the outcome as a Boolean event.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalCourseTypeSettingBean
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MemberTerminalCourseTypeSettingViewModel @Inject constructor(private val httpService: HttpService) : ViewModel(){

    /**
     * Starts at null, and a failed load resets it to null, so collectors cannot tell "not loaded
     * yet" from "failed".
     */
    private val _getCourseTypeSetting = MutableStateFlow<MemberTerminalCourseTypeSettingBean?>(null)
    val getCourseTypeSetting = _getCourseTypeSetting.asSharedFlow()

    /**
     * Has no replay, so a result emitted while nothing collects is lost.
     */
    private val _setCourseTypeSetting = MutableSharedFlow<Boolean>()
    val setCourseTypeSetting = _setCourseTypeSetting.asSharedFlow()

    fun getCourseTypeData(){
        viewModelScope.launch{
            httpService.getMemberTerminalCourseTypeSettingData()
                .catch {
                    _getCourseTypeSetting.value = null
                }
                .collect{
                    _getCourseTypeSetting.value = it
                }
        }
    }

    fun setCourseTypeData(
        groupCourseType:String,
        privateCourseType:String,
        smallCourseType:String,
        teachingCourseType:String,
        boutiqueCourseType:String
    ){
        viewModelScope.launch {
            httpService.setMemberTerminalCourseTypeSettingData(
                groupCourseType, privateCourseType, smallCourseType, teachingCourseType, boutiqueCourseType
            )
                .catch {
                    _setCourseTypeSetting.emit(false)
                }
                .collect{
                    // Emits true once for each item the request flow emits.
                    _setCourseTypeSetting.emit(true)
                }
        }
    }
}
