/*
 * Loads a coach's time slots for one date, turns each slot into a bean with a numeric status, and
 * publishes them for the screen. When that load starts, it also fetches the course list that goes
 * with the mode: the normal list, or the patch list when patchAppointment is true. Capacity and
 * room config are loaded by their own calls into separate StateFlows. New bookings and rebookings
 * both report on one SharedFlow, and the state code in the result tells them apart. Every request
 * runs in viewModelScope, and failures go to show, except booking error 3378.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentPrivateCourseAvailableCapacityBean
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentPrivateCourseFreeCoachTimeBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PatchPrivateCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PrivateCourseBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
这是预约私教课-小组课-预约私教课自由组队模式的ViewModel
传入的参数:coachId(教练id),根据教练id调用接口
 */
class AppointmentPrivateCourseFreeModeViewModel @Inject constructor(
    private val httpService: HttpService//网络
):ViewModel(){

    /**
     * Replaced as a whole by getCoachTime's collect. The default value holds until the first
     * successful parse.
     */
    private val _privateCourseAppointmentWorkTime = MutableStateFlow<ListDataUiStateV2<AppointmentPrivateCourseFreeCoachTimeBean>>(
        ListDataUiStateV2())
    val privateCourseAppointmentWorkTime = _privateCourseAppointmentWorkTime.asStateFlow()

    /**
     * Stays null until getCourseList succeeds. A failed request leaves the old value, because
     * catch only calls show.
     */
    private val _privateCourseList = MutableStateFlow<List<PrivateCourseBean>?>(null)
    val privateCourseList = _privateCourseList.asStateFlow()

    /**
     * Written only by getPatchCourseList, so it fills only after getCoachTime runs with
     * patchAppointment true.
     */
    private val _privateCoursePatchList= MutableStateFlow<PatchPrivateCourseBean?>(null)
    val privateCoursePatchList = _privateCoursePatchList.asStateFlow()//用于修改课程所需要的标识
    //获取所选中的课程剩余人数用的
    private val _privateCourseAvailableCapacity = MutableStateFlow<AppointmentPrivateCourseAvailableCapacityBean?>(null)
    val privateCourseAvailableCapacity = _privateCourseAvailableCapacity.asStateFlow()

    //预约私教课程发送的数据
    private val _appointmentPrivateCourse = MutableSharedFlow<UiDataState<AppointmentPrivateCourseData>>()
    /**
     * The MutableSharedFlow has no replay or buffer. An emit with no active collector is dropped,
     * so the screen must be collecting before it books or rebooks.
     */
    val appointmentPrivateCourse = _appointmentPrivateCourse.asSharedFlow()

    /**
     * An empty string means no config, both before the first load and after a failed one.
     */
    private val _privateCourseRoomConfig = MutableStateFlow<String>("")
    val privateCourseRoomConfig = _privateCourseRoomConfig.asStateFlow()

    /**
     * 该教练的工作时间和已预约的时间
     */
    fun getCoachTime(time: String, coachId: String, patchAppointment: Boolean = false) {
        // Each call launches its own coroutine and earlier ones are not cancelled. Overlapping
        // calls write their results in the order they finish.
        viewModelScope.launch {
            httpService.privateCourseAppointmentCoachTime(time, coachId)
                .map { data ->
                    val jsonData = JSONArray(data)
                    val dataBeanList = mutableListOf<AppointmentPrivateCourseFreeCoachTimeBean>()
                    for (i in 0 until jsonData.length()) {
                        //每一项形如 "08:00":"0"
                        val dataBean= jsonData.get(i).toString()
                        val wholeJson = JSONObject(dataBean)
                        // Only the first key of each object is read. An object with no keys throws
                        // and ends the whole parse.
                        val key = wholeJson.keys().asSequence().toList()[0]
                        val value = wholeJson.getString(key)
                        when(patchAppointment){
                            true->{
                                //修改预约时,值不是2或3则按0处理
                                val patchValue = if (value == "2" || value == "3") {
                                    value.toInt()
                                }else{
                                    0
                                }
                                dataBeanList.add(AppointmentPrivateCourseFreeCoachTimeBean(key, patchValue))
                            }
                            false->{
                                // Outside patch mode the raw value goes through toInt. A
                                // non-numeric value throws NumberFormatException and aborts the
                                // list.
                                dataBeanList.add(AppointmentPrivateCourseFreeCoachTimeBean(key, value.toInt()))
                            }
                        }
                    }
                    // Success is the only page state this method sets. Loading and error states
                    // are never written here.
                    ListDataUiStateV2(
                        listData = dataBeanList,
                        pageState = PageState.Success
                    )
                }
                .flowOn(Dispatchers.IO)
                .onStart {
                    // onStart runs before the time request is collected. The course-list call
                    // starts in its own coroutine, so its failure does not stop the time load.
                    if (patchAppointment){
                        getPatchCourseList(coachId, time)
                    }else{
                        getCourseList(coachId)
                    }
                }

                .catch { e ->

                    show(e)
                }
                .collect {
                    _privateCourseAppointmentWorkTime.value = it
                }
        }
    }

    /**
     * 私教课自由组队获取课程列表
     */

    private fun getCourseList(coachId: String){
        viewModelScope.launch {//2:私教课自由组队课程

            httpService.privateCourseAppointmentFreeCourseList(coachId,2)
                .catch { e ->
                    show(e)
                }
                .collect {
                    _privateCourseList.value = it
                }
        }
    }
    /**
     * 私教课自由组队获取修改预约用的课程列表
     */
    private fun getPatchCourseList(coachId: String,time: String){
        viewModelScope.launch {

            httpService.privateCourseAppointmentFreePatchCourseList(coachId,time)
                .catch { e ->
                    show(e)
                }
                .collect {
                    // Replaces any earlier patch data. Repeat calls keep only the latest result.
                    _privateCoursePatchList.value = it
                }
        }
    }
    //获取所选中的课程剩余人数
    fun getAppointmentCount(courseId: String){
        viewModelScope.launch {
            httpService.privateCourseAppointmentFreeCount(courseId)
                .catch {
                    show(it)
                }
                .collect {
                    // Keyed by the courseId passed in. Fast switching between courses can leave
                    // the value of whichever response arrives last.
                    _privateCourseAvailableCapacity.value = it
                }
        }
    }

    fun appointmentCourse(date: String,time: String,appointmentCourseId: String,cardId: String,coachId: String,
                      amountPaid: String,notes: String,roomId: String,msgType: Int = 1,courseType: Int = 2){
        viewModelScope.launch {
            httpService.appointmentPrivateCourse(date,time,appointmentCourseId,cardId,coachId,amountPaid,notes,roomId,msgType,courseType)
                .onStart {
                }
                .onCompletion {
                }
                .catch {e->
                    if (getErrorCode(e) == 3378) {
                        // Error 3378 becomes state 2 with the server message and is marked
                        // Success, so the screen treats it as an outcome rather than a failure.
                        _appointmentPrivateCourse.emit(
                            UiDataState(
                            data = AppointmentPrivateCourseData(
                                state = 2,
                                msg = getErrorMsg(e)
                            ),
                            pageState = PageState.Success))
                    }
                    // Any other error is only shown, and nothing is emitted on
                    // appointmentPrivateCourse.
                    if (getErrorCode(e) != 3378){
                        show(e)
                    }
                }
                .collect {
                    // state 1 marks a new booking that succeeded; the patch path emits 3 on
                    // the same flow, so observers tell the two apart by this code.
                    _appointmentPrivateCourse.emit(
                        UiDataState(
                        data = AppointmentPrivateCourseData(
                            1,
                            it.toString()
                        ),
                        pageState = PageState.Success))
                }
        }
    }

    fun patchAppointmentCourse(date: String,time: String,appointmentCourseId: String,cardId: String,coachId: String,
                          amountPaid: String,notes: String,roomId: String,courseType: Int = 2){
        viewModelScope.launch {
            httpService.patchAppointmentPrivateCourse(date,time,appointmentCourseId,cardId,coachId,amountPaid,notes,roomId,courseType)
                .onStart {
                }
                .onCompletion {
                }
                .catch {
                    show(it)
                }
                .collect {
                    // A successful rebooking emits state 3 with the response text. A failure is
                    // only shown and emits nothing.
                    _appointmentPrivateCourse.emit(UiDataState(data = AppointmentPrivateCourseData(3, it.toString()), pageState = PageState.Success))
                }
        }
    }

    fun getRoomConfig(){
        viewModelScope.launch {
            httpService.getPrivateCourseFreeModeRoomConfig()
                .catch {
                    show(it)
                    // Resets the config to an empty string, so observers drop any value loaded
                    // earlier.
                    _privateCourseRoomConfig.emit("")
                }
                .collect {
                    //取出 conf 下的 vall
                    val conf = it.getJsonFromKey("conf")
                    // Reads conf from the response, then vall from inside it, and publishes that
                    // string.
                    _privateCourseRoomConfig.emit(conf.getJsonFromKey("vall"))
                }
        }
    }

}
