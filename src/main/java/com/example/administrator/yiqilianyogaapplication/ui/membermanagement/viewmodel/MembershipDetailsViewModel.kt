/*
 * Backs the membership details screen. getUserInfo merges four request flows into one
 * MembershipDetailsUIData held in a StateFlow, which moves through loading, hide-loading, success
 * or error states. deleteUser records its outcome as a Boolean StateFlow, while convertMembership
 * sends one-off MembershipConvertUiData events through a SharedFlow. Each method launches its own
 * coroutine in viewModelScope, so the work is cancelled when the ViewModel is cleared.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipUserInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ReturnVisitRecordBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UserHoldCardBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

//会籍详情ViewModel
@HiltViewModel
class MembershipDetailsViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Stays null until getUserInfo runs; the screen observes this single value for every page
     * state.
     */
    private val _membershipDetails = MutableStateFlow<MembershipDetailsUIData?>(null)
    val membershipDetails = _membershipDetails.asStateFlow()

    /**
     * A StateFlow only emits on change, so a failed delete while the value is already false sends
     * observers nothing new.
     */
    private val _deleteMembership = MutableStateFlow<Boolean>(false)
    val deleteMembership = _deleteMembership.asStateFlow()

    // 会籍转换
    private val _convertMembership = MutableSharedFlow<MembershipConvertUiData>()
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit waits
     * while collectors are active.
     */
    val convertMembership = _convertMembership.asSharedFlow()

    //根据用户id获取用户信息
    fun getUserInfo(userId: String) {
        viewModelScope.launch {
            // The element types differ, so the combine lambda receives them as Any and casts them
            // by position. The three later flows turn failures into fallback values, so one of
            // those failing does not fail the whole page.
            val flowArray = arrayOf(
                httpService.getUserInfo(userId),
                httpService.getUserHoldCard(userId).catch { emit(emptyList()) },
                httpService.getUserReturnVisitRecord(userId).catch { emit(emptyList()) },
                httpService.checkScanVerification().catch {
                    // 错误码6003时发出该码，其余错误不发出任何值
                    if (getErrorCode(it) == 6003){
                        emit("6003")
                    }
                }
            )
            // Keeps the last collected result so that onCompletion can restore it after
            // HideLoading.
            var loadedDetails: MembershipDetailsUIData? = null
            // combine emits only after every flow has emitted at least once. If the verification
            // check fails with a code other than 6003, that flow completes empty, no success state
            // is produced, and only the loading states are set.
            combine(*flowArray) {

                val userInfoBean = it[0] as MembershipUserInfoBean
                val userHoldCardBean = it[1] as List<UserHoldCardBean>
                val returnVisitRecordBean = it[2] as List<ReturnVisitRecordBean>
                // Whatever the check emits is turned into text; after a 6003 error this is "6003".
                val isBindFace = it[3].toString()
                MembershipDetailsUIData(
                    PageState.Success,
                    userInfoBean,
                    userHoldCardBean,
                    returnVisitRecordBean,
                    isBindFace
                )
            }.onStart {
                _membershipDetails.value =
                    MembershipDetailsUIData(PageState.ShowLoading)
            }.onCompletion {
                // This runs after success and after an error alike. After HideLoading, a loaded
                // value is set again so it stays the latest state.
                yield()
                // On error, this runs before the downstream catch, so the Error state set there
                // becomes the final value.
                _membershipDetails.value =
                    MembershipDetailsUIData(PageState.HideLoading)
                loadedDetails?.let {
                    // yield lets observers run, so the HideLoading value can be seen before the
                    // loaded data replaces it.
                    yield()
                    _membershipDetails.value = it
                }
            }.catch {
                show(it)
                // 错误码199时不切换到错误页
                if (getErrorCode(it)!=199){
                    _membershipDetails.value = MembershipDetailsUIData(PageState.Error, errorMsg = getErrorMsg(it))
                }
            }.collect {
                loadedDetails = it
                _membershipDetails.value = it
            }
        }
    }

    //删除用户
    fun deleteUser(userId: String) {
        viewModelScope.launch {
            httpService.deleteUser(userId).catch {
                show(it)
                _deleteMembership.value = false
            }.collect {
                _deleteMembership.value = true
            }
        }
    }

    //会籍转换
    fun convertMembership(userId: String, msgType: Int = 0) {
        viewModelScope.launch {
            // msgType is passed on as given. On success the event carries code 0; on a 354 error
            // it carries code 1 with the server message.
            httpService.convertMembership(userId, msgType).catch {
                // 错误码354时把错误信息交给界面处理
                if (getErrorCode(it) == 354) {
                    _convertMembership.emit(MembershipConvertUiData(1, getErrorMsg(it), userId))
                } else {
                    show(it)
                }
            }.collect {
                _convertMembership.emit(MembershipConvertUiData(0, userId = userId))
            }
        }
    }
}
