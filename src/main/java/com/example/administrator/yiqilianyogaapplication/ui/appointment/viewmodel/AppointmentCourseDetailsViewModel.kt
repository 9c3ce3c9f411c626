/*
 * Loads a course's booked-appointment details as a paged list, plus a sign-in/appointment summary
 * and a queue count, and exposes each as a StateFlow for the UI. getCourseAppointmentDetails moves
 * the page through pageInfo and loadMoreFailed, and each call also starts the summary request from
 * onStart. After a successful cancel or sign-in the list reloads from the first page, and a cancel
 * also reloads the queue count. Every request failure is passed to show(), and error code 199 is
 * treated as no data.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentCourseDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentCourseQueueUpBean
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentCourseSingInDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.other.toast
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class AppointmentCourseDetailsViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    // 排队的数量
    private val _courseQueueUpCount = MutableStateFlow("0")
    /**
     * Starts at "0" and goes back to "0" only on error code 199; other failures keep the last
     * count.
     */
    val courseQueueUpCount: StateFlow<String> = _courseQueueUpCount.asStateFlow()
    // 上课签到数据--预约数据
    private val _courseSingInAndAppointment = MutableStateFlow(AppointmentCourseSingInDetailsBean())
    /**
     * Reset to an empty bean on error code 199; other failures keep the previous value.
     */
    val courseSingInAndAppointment: StateFlow<AppointmentCourseSingInDetailsBean> =
        _courseSingInAndAppointment.asStateFlow()
    // 预约后详情
    private val _courseAppointmentDetails = MutableStateFlow(ListDataUiStateV2<AppointmentCourseDetailsBean>())
    val courseAppointmentDetails: StateFlow<ListDataUiStateV2<AppointmentCourseDetailsBean>> =
        _courseAppointmentDetails.asStateFlow()

    private val pageInfo = PageInfo()
    /**
     * Set only when a load-more fails with a code other than 199, so the next load-more asks for
     * the same page again.
     */
    private var loadMoreFailed = false

    /**
     * 获取预约后详情
     */
    fun getCourseAppointmentDetails(courseId: String, isRefresh: Boolean, type : Int = 1) {
        // The page advances before the request; after a failed load-more the next load-more
        // requests the same page again rather than skipping it.
        if (isRefresh) pageInfo.reset() else if (!loadMoreFailed) pageInfo.nextPage()
        // Cleared before each request, so a retry that fails again sets it anew and one that
        // succeeds continues paging normally.
        loadMoreFailed = false

        viewModelScope.launch {
            // A page holding fewer than 10 items sets hasNotMore, so 7 items on page 3 end paging,
            // while exactly 10 still allow another load-more.
            httpService.courseAppointmentDetails(courseId, type, pageInfo.page)
                .onStart {
                    // 显示加载动画
                    _courseAppointmentDetails.value = _courseAppointmentDetails.value.copy(pageState = PageState.ShowLoading)
                    // Starts in its own coroutine and is not awaited, so the summary reloads on
                    // every list load, load-more included, in parallel with the list.
                    getCourseSingInAndAppointment(courseId)
                }.onCompletion {
                    // Suspends briefly so collectors can see the state written during collect
                    // before HideLoading replaces it, since a StateFlow keeps only its latest
                    // value.
                    yield()
                    // onCompletion sits upstream of catch, so on failure this runs first and the
                    // catch block then overwrites pageState with Empty or Error.
                    _courseAppointmentDetails.value = _courseAppointmentDetails.value.copy(pageState = PageState.HideLoading)
                }.catch {
                    it.show()
                    // 199 表示无数据
                    if (it.getErrorCode() == 199) {
                        _courseAppointmentDetails.value = _courseAppointmentDetails.value.copy(
                            pageState = PageState.Empty,
                            isFirst = pageInfo.isFirstPage(),
                            errorMsg = it.getErrorMsg()
                        )
                    } else {
                        // A failed refresh needs no marker because the next refresh resets the
                        // page anyway.
                        if (!isRefresh) loadMoreFailed = true
                        _courseAppointmentDetails.value = _courseAppointmentDetails.value.copy(
                            errorMsg = it.getErrorMsg(),
                            pageState = PageState.Error
                        )
                    }
                }.collect { list ->
                    _courseAppointmentDetails.value = _courseAppointmentDetails.value.copy(
                        isRefresh = isRefresh,
                        hasNotMore = list.size < 10,
                        isFirst = pageInfo.isFirstPage(),
                        listData = list,
                        pageState = PageState.Success
                    )
                }
        }
    }

    /**
     * 获取到上课签到的数据
     * 该方法只是为了显示文字，不涉及其他操作
     */
    private fun getCourseSingInAndAppointment(courseId: String) {
        viewModelScope.launch {
            httpService.courseSingInAndAppointment(courseId)
                .catch {
                    it.show()
                    if (it.getErrorCode() == 199)
                        _courseSingInAndAppointment.value = AppointmentCourseSingInDetailsBean()
                }.collect {
                    _courseSingInAndAppointment.value = it
                }
        }
    }

    fun getQueueUpCount(courseId: String) {
        viewModelScope.launch {
            httpService.queueUpDetails(courseId)
                .catch {
                    it.show()
                    if (it.getErrorCode() == 199) _courseQueueUpCount.value = "0"
                }.collect {
                    // The response is a JSON string, which Gson parses here; num is taken as a
                    // string and shown as it is.
                    val queueUpBean = GsonUtils.fromJson(it, AppointmentCourseQueueUpBean::class.java)
                    _courseQueueUpCount.value = queueUpBean.num
                }
        }
    }

    /**
     * 取消预约
     */
    fun cancelAppointment(id: String, courseId: String, type: Int = 1) {
        viewModelScope.launch {
            httpService.cancelAppointmentCourse(id, type)
                .catch { it.show() }
                .collect {
                    // Reloads from the first page with the same type, so the cancelled booking's
                    // new state replaces the whole list.
                    getCourseAppointmentDetails(courseId, true, type)
                    getQueueUpCount(courseId)
                }
        }
    }

    /**
     * 签到
     */
    fun sinInAppointment(id: String, courseId: String, type: Int = 1) {
        viewModelScope.launch {
            httpService.singInAppointmentCourse(id, type)
                .catch { it.show() }
                .collect {
                    // The reward arrives as any value and is turned into text; an empty string or
                    // "[]" means no points, so "5" gives the toast with 5 points and "[]" gives
                    // the plain success toast.
                    val giveIntegral = it.toString()
                    if (giveIntegral.isStrEmpty() || giveIntegral == "[]")  "签到成功".toast()
                    else "签到成功,赠送${giveIntegral}积分".toast()

                    getCourseAppointmentDetails(courseId, true, type)
                }
        }
    }

    fun checkUserVenue(cardId: String) {
        viewModelScope.launch {
            httpService.checkUserVenue(cardId)
                .catch { it.show() }
                .collect {
                    // Shows the response's "msg" field as a toast; no state is changed.
                    it.getJsonFromKey("msg").toast()
                }
        }
    }

}
