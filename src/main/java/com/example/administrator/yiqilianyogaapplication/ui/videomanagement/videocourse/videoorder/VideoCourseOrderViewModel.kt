/*
 * Loads the order details for one video course and exposes them as a StateFlow of UiDataState for
 * the UI to collect. getVideoOrderDetails runs in viewModelScope, so its request stops when the
 * ViewModel is cleared. Each update copies the current state, so fields that are not set keep
 * their earlier values.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.videoorder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.VideoOrderBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class VideoCourseOrderViewModel @Inject constructor(private val httpService: HttpService): ViewModel() {

    /**
     * The initial state has null data. Being internal, this can be written from elsewhere in the
     * module, while readers get the read-only videoListData.
     */
    internal val _videoListData = MutableStateFlow(UiDataState<VideoOrderBean?>(data = null))
    private val videoListDataFlow = _videoListData.asStateFlow()
    val videoListData : StateFlow<UiDataState<VideoOrderBean?>> get() = videoListDataFlow

    /**
     * Each call launches a new collection, and calls made earlier are not cancelled.
     */
    fun getVideoOrderDetails(videoCourseId: String) {
        viewModelScope.launch {
            httpService.getVideoOrderDetails(videoCourseId)
                .catch { e ->
                    e.show()
                    // error code 199 means there are no orders
                    if (e.getErrorCode() == 199) {
                        // Only code 199 changes the state. Other errors are shown but leave
                        // pageState and data as they were.
                        _videoListData.value = _videoListData.value.copy(pageState = PageState.Empty)
                    }
                }
                .collect { data ->
                    _videoListData.value = _videoListData.value.copy(
                        data = GsonUtils.fromJson(data, VideoOrderBean::class.java),
                        pageState = PageState.Success
                    )
                }
        }
    }
}
