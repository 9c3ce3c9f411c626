/*
 * Loads and sends live-course room data for the UI. Each public method launches a coroutine in
 * viewModelScope, collects one HttpService flow and pushes the result or a fallback into a private
 * mutable flow, which the UI observes through a read-only SharedFlow. Failures are reported with
 * show() and then mapped to an empty list, null or 0 so observers still receive a value, except in
 * the ban and send-message calls, which emit nothing. Gift and audience responses arrive as JSON
 * strings and are parsed with GsonUtils before being emitted. The coroutines are cancelled when
 * the ViewModel is cleared, and overlapping calls to the same method emit in whatever order they
 * complete.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.LiveChatContentBean
import com.example.administrator.yiqilianyogaapplication.http.bean.LiveGiftListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.LiveRoomActiveAudienceBean
import com.example.administrator.yiqilianyogaapplication.http.bean.LiveRoomAudienceBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UserInfoBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.toast
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class LiveRoomViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {

    /**
     * A StateFlow replays the latest user to each new collector; it holds null before loading and
     * after a failure.
     */
    private val _userInfo = MutableStateFlow<UserInfoBean?>(null)
    val userInfo: SharedFlow<UserInfoBean?> = _userInfo.asSharedFlow()


    /**
     * These flows have no replay or buffer, so a value emitted while nobody is collecting is
     * dropped; the UI must be collecting before it calls the matching method.
     */
    private val _chatContentList = MutableSharedFlow<List<LiveChatContentBean>>()
    val chatContentList: SharedFlow<List<LiveChatContentBean>> = _chatContentList.asSharedFlow()

    /**
     * Carries the exit type passed to liveExitRoom on success and 0 on failure.
     */
    private val _exitLive = MutableSharedFlow<Int>()
    val exitLive: SharedFlow<Int> = _exitLive.asSharedFlow()

    private val _giftList = MutableSharedFlow<LiveGiftListBean?>()
    val giftList: SharedFlow<LiveGiftListBean?> = _giftList.asSharedFlow()

    private val _pushUrl = MutableSharedFlow<List<String>>()
    val pushUrl: SharedFlow<List<String>> = _pushUrl.asSharedFlow()

    private val _audienceList = MutableSharedFlow<List<LiveRoomAudienceBean>>()
    val audienceList: SharedFlow<List<LiveRoomAudienceBean>> = _audienceList.asSharedFlow()

    private val _activeAudienceList = MutableSharedFlow<LiveRoomActiveAudienceBean?>()
    val activeAudienceList: SharedFlow<LiveRoomActiveAudienceBean?> =
        _activeAudienceList.asSharedFlow()


    fun getUser() {
        viewModelScope.launch {
            httpService.userInfo()
                .catch {
                    it.show()
                    // A StateFlow skips values equal to the current one, so a failure while the
                    // value is already null notifies no one; after an earlier success it clears
                    // the stale user.
                    _userInfo.value = null
                }
                .collect {
                    _userInfo.value = it
                }
        }
    }

    fun getChatList(liveId: String) {
        viewModelScope.launch {
            httpService.getLiveCourseMessageList(liveId)
                .catch {
                    it.show()
                    _chatContentList.emit(listOf())
                }
                .collect {
                    _chatContentList.emit(it)
                }
        }
    }

    fun liveExitRoom(liveId: String, type: Int) {
        viewModelScope.launch {
            httpService.exitLiveCourse(liveId, type)
                .catch {
                    it.show()
                    // 0 signals failure; on success the caller's type is echoed back instead.
                    _exitLive.emit(0)
                }
                .collect {
                    _exitLive.emit(type)
                }
        }
    }

    fun liveCourseBan(userId: String, isShutup: Int, type: Int) {
        viewModelScope.launch {
            httpService.liveCourseBan(userId, isShutup)
                .catch {
                    it.show()
                }
                .collect {
                    // Type 1 suppresses the success toast and any other type shows it; on failure
                    // only show() reports.
                    if (type != 1)
                        "禁言成功".toast()
                }
        }
    }

    fun getLiveGiftList(gid: String, liveId: String) {
        viewModelScope.launch {
            httpService.getGiftList(gid, liveId)
                .catch {
                    it.show()
                    _giftList.emit(null)
                }
                .collect {
                    // The parse runs downstream of catch, so an exception thrown by GsonUtils here
                    // is not handled by that catch block.
                    _giftList.emit(GsonUtils.fromJson(it, LiveGiftListBean::class.java))
                }
        }
    }

    fun sendLiveCourseMessage(liveId: String, content: String) {
        viewModelScope.launch {
            // Only errors are surfaced here; a successful result is collected and discarded, and
            // no flow is updated.
            httpService.sendLiveCourseMessage(liveId, content)
                .catch {
                    it.show()
                }
                .collect {

                }
        }
    }

    fun getLiveUrl(liveId: String, type: Int) {
        viewModelScope.launch {
            httpService.getLiveCoursePushUrl(liveId, type)
                .catch {
                    it.show()
                    // An empty list tells observers that no push URL is available.
                    _pushUrl.emit(listOf())
                }
                .collect {
                    _pushUrl.emit(it)
                }

        }
    }

    fun getAudienceList(liveId: String) {
        viewModelScope.launch {
            httpService.getAudienceList(liveId)
                .catch {
                    it.show()
                    _audienceList.emit(listOf())
                }
                .collect {
                    // An explicit list type is passed because the generic element type is erased
                    // at runtime and cannot be inferred from the call.
                    val list = GsonUtils.fromJson<List<LiveRoomAudienceBean>>(
                        it,
                        GsonUtils.getListType(LiveRoomAudienceBean::class.java)
                    )
                    // A null parse result becomes an empty list, so this flow only ever carries
                    // non-null lists.
                    _audienceList.emit(list ?: listOf())
                }
        }
    }

    fun getActiveAudienceList(liveId: String) {
        viewModelScope.launch {
            httpService.getActiveAudienceList(liveId)
                .catch {
                    it.show()
                    _activeAudienceList.emit(null)
                }
                .collect {
                    // Parsed into a single bean rather than a list; failure emits null instead of
                    // an empty value.
                    _activeAudienceList.emit(GsonUtils.fromJson(it, LiveRoomActiveAudienceBean::class.java))
                }

        }
    }

}
