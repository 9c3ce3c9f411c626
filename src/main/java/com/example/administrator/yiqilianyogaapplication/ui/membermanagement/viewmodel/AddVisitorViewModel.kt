/*
 * Loads counselor and source option lists, uploads a picked image, and sends add-visitor and
 * convert-membership requests, each launched in viewModelScope so work is cancelled with the
 * ViewModel. Option lists and the uploaded image live in StateFlows that each successful emission
 * replaces. Add and convert outcomes go out as one-shot AddMembershipUiData events on a
 * SharedFlow, told apart by their first argument. Most errors are passed to show(), while a few
 * error codes become a toast or an event.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipCounselorBean
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipSourceBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.toast
import com.luck.picture.lib.entity.LocalMedia

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class AddVisitorViewModel @Inject constructor(
    private val httpService: HttpService,
) : ViewModel() {
    /**
     * Starts empty, so the screen sees an empty list until the request succeeds; a failed request
     * leaves the previous value in place.
     */
    private val _counselorListData = MutableStateFlow<List<MembershipCounselorBean>>(emptyList())
    val counselorListData: StateFlow<List<MembershipCounselorBean>> = _counselorListData.asStateFlow()

    private val _sourceListData = MutableStateFlow<List<MembershipSourceBean>>(emptyList())
    val sourceListData: StateFlow<List<MembershipSourceBean>> = _sourceListData.asStateFlow()

    /**
     * Stays null until the first successful upload, and each later upload overwrites it.
     */
    private val _imageData = MutableStateFlow<UploadImageBean?>(null)
    val imageData: StateFlow<UploadImageBean?> = _imageData.asStateFlow()

    /**
     * No replay, so an event emitted while nothing is collecting is dropped rather than delivered
     * later.
     */
    private val _addVisitorData = MutableSharedFlow<AddMembershipUiData>()
    val addVisitorData: SharedFlow<AddMembershipUiData> = _addVisitorData.asSharedFlow()

    fun getCounselor() {
        viewModelScope.launch {
            httpService.membershipCounselor()
                .catch { it.show() }
                .collect { _counselorListData.value = it }
        }
    }

    fun getSourceData() {
        viewModelScope.launch {
            httpService.membershipSource()
                .catch { it.show() }
                .collect { _sourceListData.value = it }
        }
    }

    /**
     * Sends the media's availablePath to the upload request.
     */
    fun uploadImage(imagePath: LocalMedia) {
        viewModelScope.launch {
            httpService.uploadImage(imagePath.availablePath)
                .catch { it.show() }
                .collect { _imageData.value = it }
        }
    }

    /**
     * On success the event is type 0 and carries the response's toString() as userId, not the
     * userId argument, which defaults to empty.
     */
    fun addVisitor(
        headPic: String,
        name: String,
        phone: String,
        sex: Int,
        sourceId: String,
        birthdayTime: String,
        counselorId: String,
        experienceClass: Int,
        note: String,
        msgType: Boolean = false,
        userId: String = "",
    ) {
        viewModelScope.launch {
            httpService.addVisitor(headPic,
                name,
                phone,
                sex,
                sourceId,
                birthdayTime,
                counselorId,
                experienceClass,
                note,
                userId, msgType)
                .catch {
                    // Code 11 only toasts a fixed message and emits nothing, code 3500 emits a
                    // type 1 event with the server message, and any other error goes to show().
                    if (it.getErrorCode() == 11) {
                        "\u8be5\u624b\u673a\u53f7\u5df2\u5b58\u5728".toast()
                    } else if (it.getErrorCode() == 3500) {
                        _addVisitorData.emit(AddMembershipUiData(1, it.getErrorMsg()))
                    } else {
                        it.show()
                    }
                }
                .collect { _addVisitorData.emit(AddMembershipUiData(0, userId = it.toString())) }
        }
    }

    /**
     * Success emits type 4 and error code 354 emits type 3 with the server message, both carrying
     * the given userId; other errors go to show().
     */
    fun convertMembership(userId: String, msgType: Int = 0) {
        viewModelScope.launch {
            httpService.convertMembership(userId, msgType)
                .catch {
                    if (it.getErrorCode() == 354) {
                        _addVisitorData.emit(AddMembershipUiData(3, it.getErrorMsg(), userId = userId))
                    } else {
                        it.show()
                    }
                }
                .collect { _addVisitorData.emit(AddMembershipUiData(4, userId = userId)) }
        }
    }
}
