/*
 * Loads, uploads, deletes and saves quick-entry images for member-terminal appointments through
 * HttpService. Each public method launches a coroutine in viewModelScope, runs one request flow
 * and turns its result into an emission on a flow that collectors observe. Every failure is passed
 * to show and then mapped to a fallback value instead of being rethrown. The methods share no
 * state beyond these flows and need no call order.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalAppintmentQuickEntryBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.luck.picture.lib.entity.LocalMedia
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MemberTerminalAppointmentQuickEntryViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    /**
     * A MutableSharedFlow built with no replay or buffer drops any value emitted while nothing
     * collects, so collectors must subscribe before the call.
     */
    private val _imageData = MutableSharedFlow<QuickEntryUiData>()
    val imageData: SharedFlow<QuickEntryUiData> = _imageData.asSharedFlow()

    /**
     * Collectors that arrive late still get the latest list. StateFlow ignores a value equal to
     * its current one, so an empty list emitted when the state is already empty reaches no one.
     */
    private val _quickEntryData = MutableStateFlow<List<MemberTerminalAppintmentQuickEntryBean>>(emptyList())
    val quickEntryData: SharedFlow<List<MemberTerminalAppintmentQuickEntryBean>> = _quickEntryData.asSharedFlow()

    private val _deleteQuickEntryPicData = MutableSharedFlow<QuickEntryUiData>()
    val deleteQuickEntryPicData: SharedFlow<QuickEntryUiData> = _deleteQuickEntryPicData.asSharedFlow()

    private val _setQuickEntryData = MutableSharedFlow<Boolean>()
    val setQuickEntryData: SharedFlow<Boolean> = _setQuickEntryData.asSharedFlow()

    fun uploadImage(imagePath: LocalMedia, type: Int) {
        viewModelScope.launch {
            httpService.uploadImage(imagePath.availablePath)
                .catch {
                    show(it)
                    // Upload failures are reported through the delete flow with type 3
                    _deleteQuickEntryPicData.emit(QuickEntryUiData("", 3))
                }.collect {
                    // The caller's type passes through unchanged, so a collector can match the
                    // returned URL to its request.
                    _imageData.emit(QuickEntryUiData(it.imgUrl, type))
                }
        }
    }

    fun getMemberTerminalAppointmentQuickEntry() {
        viewModelScope.launch {
            httpService.getMemberTerminalAppointmentQuickEntry()
                .catch {
                    show(it)
                    _quickEntryData.emit(emptyList())
                }.collect {
                    _quickEntryData.emit(it)
                }
        }
    }

    fun deleteQuickEntryPic(id: String, type: Int) {
        viewModelScope.launch {
            httpService.deleteMemberTerminalAppointmentQuickEntryPic(id)
                .catch {
                    show(it)
                    // Type 3 also marks upload failures, so a successful delete called with type 3
                    // looks the same as a failure.
                    _deleteQuickEntryPicData.emit(QuickEntryUiData("", 3))
                }.collect {
                    _deleteQuickEntryPicData.emit(QuickEntryUiData("", type))
                }
        }
    }

    fun setQuickEntryPic(
        leftLinkType: String, leftLinkImageUrl: String, leftLinkId: String,
        rightLinkType: String, rightLinkImageUrl: String, rightLinkId: String
    ) {
        viewModelScope.launch {
            httpService.setMemberTerminalAppointmentQuickEntryPic(
                leftLinkType, leftLinkImageUrl, leftLinkId,
                rightLinkType, rightLinkImageUrl, rightLinkId
            )
                .catch {
                    show(it)
                    _setQuickEntryData.emit(false)
                }.collect {
                    // Emits true once for each value the request flow produces.
                    _setQuickEntryData.emit(true)
                }
        }
    }
}
