/*
 * Drives a live-course screen: it creates or edits a course, uploads a cover image, loads
 * agreement, duration and shop-config text, loads the pay-card list and deletes courses. Each
 * public method launches a coroutine in viewModelScope and collects one HttpService flow.
 * Successful items go to StateFlows, which hold the latest value, or to SharedFlows, which carry
 * one-off events. Failures are caught in each flow, and most are shown through show(). The shared
 * flows have no replay, so an event is dropped if no collector is active when it is emitted.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyVideoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.other.toast
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel.DeleteVideoCourseData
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

/**
 * HttpService is supplied through constructor injection. Every request in this class goes through
 * it, and its calls return flows that are collected here.
 */
class AddLiveCourseViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {
    /**
     * The agreement, duration and config texts all start as empty strings and go back to "" on
     * failure. Observers therefore cannot tell "not loaded yet" apart from "load failed".
     */
    private val _liveAgreementInfo = MutableStateFlow("")
    val liveAgreementInfo: StateFlow<String> = _liveAgreementInfo.asStateFlow()
    private val _liveCourseDuration = MutableStateFlow("")
    val liveCourseDuration: StateFlow<String> = _liveCourseDuration.asStateFlow()
    private val _liveCourseConfig = MutableStateFlow("")
    val liveCourseConfig: StateFlow<String> = _liveCourseConfig.asStateFlow()
    private val _imageData = MutableStateFlow<UploadImageBean?>(null)
    val imageData: StateFlow<UploadImageBean?> = _imageData.asStateFlow()

    /**
     * Save result events: 1 follows a create and 2 follows an edit. Nothing is emitted on failure,
     * so the UI only hears about success.
     */
    private val _saveLiveCourseData = MutableSharedFlow<Int>()
    val saveLiveCourseData: SharedFlow<Int> = _saveLiveCourseData.asSharedFlow()

    /**
     * Starts empty and is reset to empty on failure, so it is never null.
     */
    private val _payCardList = MutableStateFlow<List<CardApplyVideoBean>>(emptyList())
    val payCardList: StateFlow<List<CardApplyVideoBean>> = _payCardList.asStateFlow()

    /**
     * Delete outcomes: type 1 for success, and type 2 for the error-code-4211 case carrying the
     * server's message.
     */
    private val _deleteLiveCourse = MutableSharedFlow<DeleteVideoCourseData>()
    val deleteLiveCourse: SharedFlow<DeleteVideoCourseData> = _deleteLiveCourse.asSharedFlow()

    fun liveCourse(
        liveId: String, adminId: String, liveName: String, liveCoursePic: String,
        plannedAirTime: String, showShopConfig: Boolean, showShop: Boolean, payType: String,
        applyCardList: List<CardApplyVideoBean>, oneCommission: String,
        twoCommission: String, userBuyLimit: Int, membershipBuyPrice: String,
        visitorBuyPrice: String, note: String,
    ) {
        // Routes by liveId. An id that isStrEmpty accepts, for example "", creates a new course
        // and later emits 1. Any other id edits that course and emits 2. All remaining arguments
        // are passed through unchanged.
        if (isStrEmpty(liveId))
            addLiveCourse(
                adminId, liveName, liveCoursePic,
                plannedAirTime, showShopConfig, showShop, payType,
                applyCardList, oneCommission, twoCommission, userBuyLimit,
                membershipBuyPrice, visitorBuyPrice, note
            )
        else
            editorLiveCourse(
                liveId, adminId, liveName, liveCoursePic,
                plannedAirTime, showShopConfig, showShop, payType,
                applyCardList, oneCommission, twoCommission, userBuyLimit,
                membershipBuyPrice, visitorBuyPrice, note
            )
    }

    private fun addLiveCourse(
        adminId: String, liveName: String, liveCoursePic: String,
        plannedAirTime: String, showShopConfig: Boolean, showShop: Boolean, payType: String,
        applyCardList: List<CardApplyVideoBean>, oneCommission: String,
        twoCommission: String, userBuyLimit: Int, membershipBuyPrice: String,
        visitorBuyPrice: String, note: String,
    ) {
        viewModelScope.launch {
            httpService.addLiveCourse(
                adminId, liveName, liveCoursePic,
                plannedAirTime, showShopConfig, showShop, payType,
                applyCardList, oneCommission, twoCommission, userBuyLimit,
                membershipBuyPrice, visitorBuyPrice, note
            ).catch {
                // Error code 199 gets a fixed toast instead of the error's own message. Every
                // other error is shown through show().
                if (it.getErrorCode() == 199) {
                    toast("保存失败")
                } else
                    it.show()
            }.collect {
                // Emits once for each item the request flow produces; the item's content is
                // ignored.
                _saveLiveCourseData.emit(1)
            }
        }
    }

    private fun editorLiveCourse(
        liveId: String, adminId: String, liveName: String, liveCoursePic: String,
        plannedAirTime: String, showShopConfig: Boolean, showShop: Boolean, payType: String,
        applyCardList: List<CardApplyVideoBean>, oneCommission: String,
        twoCommission: String, userBuyLimit: Int, membershipBuyPrice: String,
        visitorBuyPrice: String, note: String,
    ) {
        viewModelScope.launch {
            httpService.editorLiveCourse(
                liveId, adminId, liveName, liveCoursePic,
                plannedAirTime, showShopConfig, showShop, payType,
                applyCardList, oneCommission, twoCommission, userBuyLimit,
                membershipBuyPrice, visitorBuyPrice, note
            ).catch {
                if (it.getErrorCode() == 199) {
                    toast("保存失败")
                } else
                    it.show()
            }.collect {
                // Emits 2 rather than 1, so a shared collector can tell an edit from a create.
                _saveLiveCourseData.emit(2)
            }
        }
    }


    fun uploadImage(imagePath: LocalMedia) {
        viewModelScope.launch {
            // Only LocalMedia.availablePath is sent, so the upload uses whatever path the picker
            // reports as available.
            httpService.uploadImage(imagePath.availablePath)
                .catch {
                    it.show()
                }
                .collect {
                    // A StateFlow setter does not notify observers again if the new bean equals
                    // the current one.
                    _imageData.value = it
                }
        }
    }

    fun loadLiveAgreementInfo() {
        viewModelScope.launch {
            httpService.getLiveAgreementInfo()
                .catch {
                    it.show()
                    // Because StateFlow skips equal values, this reset re-notifies observers only
                    // if a non-empty value was held before.
                    _liveAgreementInfo.value = ""
                }
                .collect {
                    _liveAgreementInfo.value = it
                }
        }
    }

    fun loadLiveCourseDuration() {
        viewModelScope.launch {
            httpService.getLiveCourseDuration()
                .catch {
                    it.show()
                    _liveCourseDuration.value = ""
                }
                .collect {
                    _liveCourseDuration.value = it
                }
        }
    }

    fun loadLiveCourseConfig() {
        viewModelScope.launch {
            httpService.getLiveCourseConfig()
                .catch {
                    it.show()
                    _liveCourseConfig.value = ""
                }
                .collect {
                    // Only the "is_shop" field of the config response is kept, so liveCourseConfig
                    // never exposes the rest of the payload.
                    _liveCourseConfig.value = it.getJsonFromKey("is_shop")
                }
        }
    }

    fun getPayCardList(videoId: String) {
        viewModelScope.launch {
            // The literal 1 is always passed as the first argument, together with the caller's
            // videoId.
            httpService.getPayCardList(1, videoId)
                .catch {
                    it.show()
                    _payCardList.value = emptyList()
                }
                .collect {
                    _payCardList.value = it
                }
        }
    }

    fun deleteLiveCourse(id: String, msgType: Int) {
        viewModelScope.launch {
            httpService.deleteLiveCourse(id, msgType)
                .catch {
                    // Error code 4211 becomes a type-2 event carrying getErrorMsg(), and the UI
                    // decides what to do with it. Any other error is only shown, and no delete
                    // event is emitted.
                    if (it.getErrorCode() == 4211) {
                        _deleteLiveCourse.emit(
                            DeleteVideoCourseData(id, it.getErrorMsg(), 2)
                        )
                    } else {
                        it.show()
                    }
                }.collect {
                    // Success always carries a fixed message with type 1, together with the id
                    // that was deleted.
                    _deleteLiveCourse.emit(
                        DeleteVideoCourseData(id, "删除成功", 1)
                    )
                }
        }
    }
}
