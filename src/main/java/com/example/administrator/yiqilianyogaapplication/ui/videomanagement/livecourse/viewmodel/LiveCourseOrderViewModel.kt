/*
 * Loads a live course order's details over HTTP and exposes them as a read-only StateFlow of
 * UiDataState. Each call launches in viewModelScope, so the work ends when the ViewModel is
 * cleared; results are parsed into LiveCourseOrderBean and marked Success.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.LiveCourseOrderBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class LiveCourseOrderViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {

    /**
     * Starts with null data and UiDataState's default pageState; both updates copy the current
     * value, so untouched fields carry over.
     */
    private val _liveCourseOrderData = MutableStateFlow(UiDataState<LiveCourseOrderBean?>(data = null))

    val liveCourseOrderData = _liveCourseOrderData.asStateFlow()



    /**
     * 获取直播课程订单详情
     * @param liveId 直播课程id
     */
    fun getLiveCourseOrderDetails(liveId: String) {
        viewModelScope.launch {
            httpService.getLiveCourseOrderDetail(liveId)
                .catch {
                    it.show()
                    // Only error code 199 switches to Empty; other errors are just shown and
                    // pageState stays as it was.
                    if (it.getErrorCode() == 199) {
                         _liveCourseOrderData.value = _liveCourseOrderData.value.copy(pageState = PageState.Empty)
                    }
                }
                .collect{
                   // The emitted value is parsed as JSON with GsonUtils before being stored.
                   val orderBean = GsonUtils.fromJson(it, LiveCourseOrderBean::class.java)
                   _liveCourseOrderData.value = _liveCourseOrderData.value.copy(data = orderBean, pageState = PageState.Success)
                }
        }
    }
}
