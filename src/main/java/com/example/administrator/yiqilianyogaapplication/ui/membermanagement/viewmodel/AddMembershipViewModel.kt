/*
 * Backs an add-member screen by loading counselor and source lists, uploading an avatar image, and
 * then adding a new member or converting an existing user. Each request runs in viewModelScope as
 * a flow, and its failure is either passed to show or mapped by error code to an
 * AddMembershipUiData event. The lists and the uploaded image are kept in state flows, while
 * outcomes go out as one-off events on a shared flow. The first number in each event tells the
 * screen what happened: 0 added, 1 code 3500, 2 phone already present, 3 conversion code 354, 4
 * converted.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ParseExceptionExt
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipCounselorBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipSourceBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import com.luck.picture.lib.entity.LocalMedia
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class AddMembershipViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {
    /**
     * Starts empty so collectors have a value before the request returns; a failed request keeps
     * the previous list.
     */
    private val _counselorListData = MutableStateFlow<List<MembershipCounselorBean>>(emptyList())
    val counselorListData = _counselorListData.asStateFlow()

    private val _sourceListData = MutableStateFlow<List<MembershipSourceBean>>(emptyList())
    val sourceListData = _sourceListData.asStateFlow()

    /**
     * Null until an upload succeeds; each later successful upload replaces it.
     */
    private val _imageData = MutableStateFlow<UploadImageBean?>(null)
    val imageData = _imageData.asStateFlow()

    /**
     * Has no replay, so an event emitted while nothing is collecting is lost rather than delivered
     * later.
     */
    private val _addMembershipData = MutableSharedFlow<AddMembershipUiData>()
    val addMembershipData = _addMembershipData.asSharedFlow()

    fun getCounselor() {
        viewModelScope.launch {
            httpService.membershipCounselor()
                .catch { show(it) }
                .collect {
                    _counselorListData.value = it
                }
        }
    }

    fun getSourceData() {
        viewModelScope.launch {
            httpService.membershipSource()
                .catch { show(it) }
                .collect {
                    _sourceListData.value = it
                }
        }
    }

    fun uploadImage(imagePath: LocalMedia) {
        viewModelScope.launch {
            val availablePath = imagePath.availablePath
            httpService.uploadImage(availablePath)
                .catch { show(it) }
                .collect {
                    _imageData.value = it
                }
        }
    }

    /**
     * msgType and userId default to false and an empty string, so callers adding a brand-new
     * member can omit them.
     */
    fun addMembership(
        headPic: String,
        name: String,
        phone: String,
        sex: Int,
        sourceId: String,
        birthdayTime: String,
        counselorId: String,
        joinTime: String,
        note: String,
        msgType: Boolean = false,
        userId: String = ""
    ) {
        viewModelScope.launch {
            httpService.addMembership(
                headPic = headPic,
                name = name,
                phone = phone,
                sex = sex,
                sourceId = sourceId,
                birthdayTime = birthdayTime,
                counselorId = counselorId,
                joinTime = joinTime,
                note = note,
                userId = userId,
                msgType = msgType
            )
                .catch {
                    //判断跳什么页面的情况
                    if (getErrorCode(it) == 11) {
                        // Code 11 starts a separate phone lookup in its own coroutine, and this
                        // branch emits no event itself; any event comes from checkPhone.
                        checkPhone(phone)
                    } else if (getErrorCode(it) == 3500) {
                        // Code 3500 becomes event type 1 carrying the server's error message, and
                        // show is not called for it.
                        _addMembershipData.emit(
                            AddMembershipUiData(
                                1,
                                getErrorMsg(it)
                            )
                        )
                    } else {
                        show(it)
                    }
                }
                .collect {
                    // A successful add emits type 0 with an empty message and the response's
                    // toString as the third value.
                    _addMembershipData.emit(
                        AddMembershipUiData(
                            0,
                            "",
                            it.toString()
                        )
                    )
                }
        }
    }

    private fun checkPhone(phone: String) {
        viewModelScope.launch {
            httpService.checkPhoneIsHave(phone)
                .catch {
                    // Only code 11 produces an event; a successful lookup or any other error is
                    // dropped silently, because collect does nothing and no else branch exists.
                    if (getErrorCode(it) == 11) {
                        // Reads user_id from the error's tdata payload so the type 2 event can
                        // carry the existing user's id.
                        val jsonFromKey = getJsonFromKey((it as ParseExceptionExt).tdata, "user_id")
                        _addMembershipData.emit(
                            AddMembershipUiData(
                                2,
                                getErrorMsg(it),
                                jsonFromKey
                            )
                        )
                    }
                }
                .collect {}
        }
    }

    fun convertMembership(userId: String, msgType: Int = 0) {
        viewModelScope.launch {
            httpService.convertMembership(userId, msgType)
                .catch {
                    //判断跳什么页面的情况
                    if (getErrorCode(it) == 354) {
                        // Code 354 becomes event type 3, echoing the userId that was passed in
                        // along with the server message.
                        _addMembershipData.emit(
                            AddMembershipUiData(
                                3,
                                getErrorMsg(it),
                                userId
                            )
                        )
                    } else {
                        show(it)
                    }
                }.collect {
                    // A successful conversion emits type 4 with that same userId.
                    _addMembershipData.emit(
                        AddMembershipUiData(
                            4,
                            "",
                            userId
                        )
                    )
                }
        }
    }
}
