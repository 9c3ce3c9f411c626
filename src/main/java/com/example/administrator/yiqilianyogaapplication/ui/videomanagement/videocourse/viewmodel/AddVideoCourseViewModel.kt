/*
 * Backs the add-or-edit video course screen by wrapping each HttpService request in a coroutine on
 * viewModelScope and publishing what comes back. Data the screen reads at any time (agreement
 * text, upload limits, uploaded image, pay cards, columns) is held in StateFlows, which keep the
 * latest value. One-shot outcomes (upload token, save result, delete result) go through
 * SharedFlows with no replay, so only collectors active at emit time see them. Failures are caught
 * per request and mostly shown through show(), with a few error codes turned into their own
 * messages or events.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyVideoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadAuthBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadVideoLimitBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VideoColumnListBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.other.toast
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
 * HttpService is supplied by constructor injection, and every request below goes through it.
 */
class AddVideoCourseViewModel @Inject constructor (
    private val httpService: HttpService
) : ViewModel() {
    // 视频课上传协议
    private val _videoAgreementInfo = MutableStateFlow("")
    /**
     * Starts empty and is reset to empty on failure, so the screen cannot tell a failed load from
     * one that has not finished.
     */
    val videoAgreementInfo: StateFlow<String> = _videoAgreementInfo.asStateFlow()

    // 视频课上传限制相关信息
    private val _uploadVideoLimitInfo = MutableStateFlow<UploadVideoLimitBean?>(null)
    /**
     * Null before the first load and again after a failed one; the screen should treat null as no
     * limits known.
     */
    val uploadVideoLimitInfo: StateFlow<UploadVideoLimitBean?> = _uploadVideoLimitInfo.asStateFlow()

    // 上传图片成功的数据
    private val _imageData = MutableStateFlow<UploadVideoImageData?>(null)
    /**
     * Each successful upload replaces the previous value, and the type passed to uploadImage
     * travels with it so the collector knows which picture slot it fills.
     */
    val imageData: StateFlow<UploadVideoImageData?> = _imageData.asStateFlow()

    // 获取上传视频的token信息
    private val _uploadVideoToken = MutableSharedFlow<UploadAuthBean?>(replay = 0)
    /**
     * With replay 0 and no extra buffer, a token emitted while nothing collects is dropped, so the
     * screen must be collecting before it calls getUploadVideoToken.
     */
    val uploadVideoToken: SharedFlow<UploadAuthBean?> = _uploadVideoToken.asSharedFlow()

    // 保存视频课成功
    private val _saveVideoCourseData = MutableSharedFlow<Int>(replay = 0)
    /**
     * Carries 1 after a successful add and 2 after a successful edit, letting one collector tell
     * the two apart.
     */
    val saveVideoCourseData: SharedFlow<Int> = _saveVideoCourseData.asSharedFlow()

    // 支付卡列表
    private val _payCardList = MutableStateFlow<List<CardApplyVideoBean>>(listOf())
    val payCardList: StateFlow<List<CardApplyVideoBean>> = _payCardList.asStateFlow()

    // 专栏列表
    private val _videoColumnList = MutableStateFlow<List<VideoColumnListBean>>(listOf())
    val videoColumnList: StateFlow<List<VideoColumnListBean>> = _videoColumnList.asStateFlow()

    // 删除视频课
    private val _deleteVideoCourse = MutableSharedFlow<DeleteVideoCourseData>(replay = 0)
    /**
     * Each event carries the deleted id, a message and a status: 1 for success, 2 for the server's
     * 4101 refusal.
     */
    val deleteVideoCourse: SharedFlow<DeleteVideoCourseData> = _deleteVideoCourse.asSharedFlow()

    // 获取协议内容
    @JvmName("loadVideoAgreementInfo")
    fun getVideoAgreementInfo() {
        viewModelScope.launch {
            httpService.getVideoAgreementInfo()
                .catch {
                    it.show()
                    _videoAgreementInfo.value = ""
                }
                .collect {
                    _videoAgreementInfo.value = it
                }
        }
    }

    // 获取上传视频课限制信息
    @JvmName("loadUploadVideoLimitInfo")
    fun getUploadVideoLimitInfo() {
        viewModelScope.launch {
            httpService.getUploadVideoLimit()
                .catch {
                    it.show()
                    _uploadVideoLimitInfo.value = null
                }
                .collect {
                    _uploadVideoLimitInfo.value = it
                }
        }
    }

    // 上传图片
    fun uploadImage(imagePath: String, type: Int) {
        // An upload failure is only shown; imageData keeps its previous value.
        viewModelScope.launch {
            httpService.uploadImage(imagePath).catch {
                it.show()
            }.collect {
                _imageData.value = UploadVideoImageData(it, type)
            }
        }
    }

    // 获取上传视频token信息
    fun getUploadVideoToken(videoUrl: String, videoName: String, path: String) {
        viewModelScope.launch {
            // On failure null is emitted rather than nothing, so a screen waiting for the token is
            // still told that the request ended.
            httpService.getUploadVideoToken(videoUrl, videoName).catch {
                it.show()
                _uploadVideoToken.emit(null)
            }.collect {
                // The local path is written onto the returned token bean so the collector gets the
                // auth data and the file to upload in one object.
                it.path = path
                _uploadVideoToken.emit(it)
            }
        }
    }

    // 保存视频课
    fun videoCourse(
        videoId: String,
        videoName: String,
        uploadVideoId: String,
        videoDuration: String,
        videoSize: String,
        videoCoursePic: String,
        videoCoverPic: String,
        payType: String,
        applyCardList: List<CardApplyVideoBean>,
        oneCommission: String,
        twoCommission: String,
        videoColumnIds: String,
        userBuyLimit: Int,
        membershipBuyPrice: String,
        visitorBuyPrice: String,
        note: String
    ) {
        // An empty id (as judged by isStrEmpty) means the course is new and goes to add; any other
        // id is sent to edit as the course to update.
        if (isStrEmpty(videoId)) {
            // 添加视频课
            addVideoCourse(
                videoName,
                uploadVideoId,
                videoDuration,
                videoSize,
                videoCoursePic,
                videoCoverPic,
                payType,
                applyCardList,
                oneCommission,
                twoCommission,
                videoColumnIds,
                userBuyLimit,
                membershipBuyPrice,
                visitorBuyPrice,
                note
            )
        } else {
            // 编辑视频课
            editorVideoCourse(
                videoId,
                videoName,
                uploadVideoId,
                videoDuration,
                videoSize,
                videoCoursePic,
                videoCoverPic,
                payType,
                applyCardList,
                oneCommission,
                twoCommission,
                videoColumnIds,
                userBuyLimit,
                membershipBuyPrice,
                visitorBuyPrice,
                note
            )
        }
    }

    // 添加视频课
    private fun addVideoCourse(
        videoName: String,
        uploadVideoId: String,
        videoDuration: String,
        videoSize: String,
        videoCoursePic: String,
        videoCoverPic: String,
        payType: String,
        applyCardList: List<CardApplyVideoBean>,
        oneCommission: String,
        twoCommission: String,
        videoColumnIds: String,
        userBuyLimit: Int,
        membershipBuyPrice: String,
        visitorBuyPrice: String,
        note: String
    ) {
        // The results of add and edit share _saveVideoCourseData and are told apart only by the
        // value emitted.
        viewModelScope.launch {
            httpService.addVideoCourse(
                CacheManager.loginVenue?.uID.toString(),
                videoName,
                uploadVideoId,
                videoDuration,
                videoSize,
                videoCoursePic,
                videoCoverPic,
                payType,
                applyCardList,
                oneCommission,
                twoCommission,
                videoColumnIds,
                userBuyLimit,
                membershipBuyPrice,
                visitorBuyPrice,
                note
            ).catch {
                // Error code 199 is replaced by a fixed save-failed toast; every other error goes
                // through show().
                if (it.getErrorCode() == 199) {
                    "保存失败".toast()
                } else {
                    it.show()
                }
            }.collect {
                // Emits 1 once for each item the add flow produces.
                _saveVideoCourseData.emit(1)
            }
        }
    }

    // 编辑视频课
    private fun editorVideoCourse(
        videoId: String,
        videoName: String,
        uploadVideoId: String,
        videoDuration: String,
        videoSize: String,
        videoCoursePic: String,
        videoCoverPic: String,
        payType: String,
        applyCardList: List<CardApplyVideoBean>,
        oneCommission: String,
        twoCommission: String,
        videoColumnIds: String,
        userBuyLimit: Int,
        membershipBuyPrice: String,
        visitorBuyPrice: String,
        note: String
    ) {
        viewModelScope.launch {
            httpService.editorVideoCourse(
                videoId,
                CacheManager.loginVenue?.uID.toString(),
                videoName,
                uploadVideoId,
                videoDuration,
                videoSize,
                videoCoursePic,
                videoCoverPic,
                payType,
                applyCardList,
                oneCommission,
                twoCommission,
                videoColumnIds,
                userBuyLimit,
                membershipBuyPrice,
                visitorBuyPrice,
                note
            ).catch {
                if (it.getErrorCode() == 199) {
                    "保存失败".toast()
                } else {
                    it.show()
                }
            }.collect {
                // Emits 2 so the collector can tell an edit from an add.
                _saveVideoCourseData.emit(2)
            }
        }
    }

    // 获取支付卡列表
    fun getPayCardList(videoId: String) {
        viewModelScope.launch {
            // The first argument is always 0 here; videoId selects which course's card list is
            // fetched.
            httpService.getPayCardList(0, videoId)
                .catch {
                    it.show()
                    // On failure the list is cleared rather than kept, so cards from an earlier
                    // course do not stay on screen.
                    _payCardList.value = listOf()
                }
                .collect {
                    _payCardList.value = it
                }
        }
    }

    // 获取专栏列表
    fun getVideoColumnList(videoId: String) {
        viewModelScope.launch {
            httpService.getVideoColumnList(videoId)
                .catch {
                    it.show()
                    // Same pattern as the card list: a failed load leaves an empty column list.
                    _videoColumnList.value = listOf()
                }
                .collect {
                    _videoColumnList.value = it
                }
        }
    }

    // 删除视频课，错误码4101时把错误信息交给界面处理
    fun deleteVideoCourse(id: String, msgType: Int) {
        viewModelScope.launch {
            httpService.deleteVideoCourse(id, msgType)
                .catch {
                    // For code 4101 the server's message is sent to the screen with status 2
                    // instead of being shown here, so the screen decides how to present it.
                    if (it.getErrorCode() == 4101) {
                        _deleteVideoCourse.emit(DeleteVideoCourseData(id, it.getErrorMsg(), 2))
                    } else {
                        it.show()
                    }
                }
                .collect {
                    // A success event carries a fixed message and status 1.
                    _deleteVideoCourse.emit(DeleteVideoCourseData(id, "删除成功", 1))
                }
        }
    }
}
