/*
 * Loads a paged list of private-course appointments for a course, coach and time into one
 * StateFlow, and a sign-in and appointment summary into a second. Each list request first marks
 * the list state as loading and launches the summary fetch, then sets HideLoading on completion.
 * Error code 199 is turned into an empty state, and any other error into an error state.
 * Cancelling and signing in call the server and then reload the list from the first page. Paging
 * depends on pageInfo and retryPage being updated before each request.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentCourseSingInDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentPrivateCourseDetailsFreeBean
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.other.toast

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.yield

/**
 * @Description：私教自由模式-课程预约详情ViewModel
 */
class AppointmentPrivateCourseFreeModeDetailsViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * List UI state that is only ever changed through copy(), so fields a step does not set keep
     * their previous values.
     */
    private val _privateCourseAppointmentDetails =
        MutableStateFlow(ListDataUiStateV2<AppointmentPrivateCourseDetailsFreeBean>())
    val privateCourseAppointmentDetails: StateFlow<ListDataUiStateV2<AppointmentPrivateCourseDetailsFreeBean>> =
        _privateCourseAppointmentDetails.asStateFlow()

    /**
     * Summary state that starts as a default bean, is replaced on each success and is set back to
     * the default on error code 199.
     */
    private val _privateCourseSingInAndAppointment =
        MutableStateFlow(AppointmentCourseSingInDetailsBean())
    val privateCourseSingInAndAppointment: StateFlow<AppointmentCourseSingInDetailsBean> =
        _privateCourseSingInAndAppointment.asStateFlow()

    /**
     * Paging position shared by every list call: refreshes reset it and load-more calls advance
     * it.
     */
    private val pageInfo = PageInfo()

    /**
     * Set when a list request fails, so the next load-more asks for the same page again instead of
     * skipping it. For example, if page 2 fails, the next non-refresh call requests page 2 again.
     */
    private var retryPage = false

    /**
     * 获取私教课程预约列表
     */
    fun getCourseAppointmentDetails(
        courseId: String,
        coachId: String,
        time: String,
        isRefresh: Boolean
    ) {
        // A refresh always starts from the first page. A load-more advances the page only if the
        // previous attempt succeeded.
        if (isRefresh) pageInfo.reset() else if (!retryPage) pageInfo.nextPage()
        // Cleared before the request, so only a failure of this request can set it again.
        retryPage = false
        viewModelScope.launch {
            // The page size of 10 here must match the size < 10 check in collect, or hasNotMore
            // will be wrong.
            httpService.privateCourseAppointmentDetails(
                courseId,
                coachId,
                time,
                pageInfo.page,
                10
            )
                .onStart {
                    _privateCourseAppointmentDetails.value =
                        _privateCourseAppointmentDetails.value.copy(
                            pageState = PageState.ShowLoading
                        )
                    // Runs in its own coroutine, so the summary request goes alongside the list
                    // request and its errors are handled in its own catch.
                    getCourseSingInAndAppointment(coachId,time)
                }
                .onCompletion {
                    // Suspends once, letting other coroutines on the dispatcher run before
                    // HideLoading is written.
                    yield()
                    _privateCourseAppointmentDetails.value =
                        _privateCourseAppointmentDetails.value.copy(
                            pageState = PageState.HideLoading
                        )
                }
                .catch {
                    show(it)
                    // Marks the current page for retry, so the next load-more does not advance
                    // past it.
                    retryPage = true
                    // Code 199 is shown as an empty list rather than an error, and isFirst records
                    // whether the page that returned it was the first one.
                    if (it.getErrorCode() == 199) {
                        _privateCourseAppointmentDetails.value =
                            _privateCourseAppointmentDetails.value.copy(
                                isFirst = pageInfo.isFirstPage(),
                                pageState = PageState.Empty,
                                errorMsg = it.getErrorMsg()
                            )
                    } else {
                        // Any other error keeps the existing list data and only changes the page
                        // state and message.
                        _privateCourseAppointmentDetails.value =
                            _privateCourseAppointmentDetails.value.copy(
                                pageState = PageState.Error,
                                errorMsg = it.getErrorMsg()
                            )
                    }
                }
                .collect {
                    // hasNotMore is true when fewer than 10 items come back. For example, 7 items
                    // gives true and 10 gives false.
                    _privateCourseAppointmentDetails.value =
                        _privateCourseAppointmentDetails.value.copy(
                            isRefresh = isRefresh,
                            hasNotMore = it.size < 10,
                            isFirst = pageInfo.isFirstPage(),
                            listData = it,
                            pageState = PageState.Success
                        )
                }
        }
    }

    /**
     * 获取课程预约详情
     */
     private fun getCourseSingInAndAppointment(courseId: String,time: String){
        viewModelScope.launch {
            httpService.privateCourseSingInAndAppointment(
                courseId,
                time
            )
                .catch {
                    show(it)
                    // Only code 199 clears the summary, and any other error leaves the last loaded
                    // summary in place.
                    if (it.getErrorCode() == 199) {
                        _privateCourseSingInAndAppointment.value = AppointmentCourseSingInDetailsBean()
                    }
                }
                .collect{
                    _privateCourseSingInAndAppointment.value = it
                }
        }
    }

    /**
     * 取消预约，成功后刷新列表
     */
    fun cancelAppointment(id:String,courseId: String, coachId: String, time: String){
        viewModelScope.launch {
            httpService.cancelAppointmentCourse(id,2)
                .catch {
                    show(it)
                }
                .collect {
                    // Reloads from the first page with isRefresh true, so the cancelled entry is
                    // reflected in a fresh list.
                    getCourseAppointmentDetails(courseId, coachId, time, true)
                }
        }
    }

    /**
     * 签到，成功后提示并刷新列表
     */
    fun sinInAppointment(id:String,courseId: String, coachId: String, time: String){
        viewModelScope.launch {
            httpService.singInAppointmentCourse(id,2)
                .catch {
                    show(it)
                }
                .collect {
                    var message:String
                    // The reward text is the response's string form, and an empty result or "[]"
                    // means no points were given. For example, a response that prints as "5" gives
                    // the toast "签到成功,赠送5积分".
                    val tip = it.toString()
                    if(isStrEmpty(tip) || tip == "[]"){
                        message = "签到成功"
                    }else{
                        message = "签到成功,赠送$tip" + "积分"
                    }
                    toast(message)
                    // Reloads from the first page after the toast, so the list shows the new
                    // sign-in state.
                    getCourseAppointmentDetails(courseId, coachId, time, true)
                }
        }
    }


    /**
     * 检测用户场馆，并提示返回的信息
     */
    fun checkUserVenue(cardId: String) {
        viewModelScope.launch {
            httpService.checkUserVenue(cardId)
                .catch { show(it) }
                .collect {
                    // Shows the "msg" field of the response, whatever the check's outcome.
                    toast(it.getJsonFromKey("msg"))
                }
        }
    }
}
