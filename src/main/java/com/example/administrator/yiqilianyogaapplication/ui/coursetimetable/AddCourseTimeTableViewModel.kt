/*
 * Sends course scheduling requests through HttpService and turns each outcome into a value on a
 * flow that the UI observes. Each public method launches in viewModelScope and collects the flow
 * returned by the service. Fee lookups and schedule details carry beans, which are null on
 * failure. Add and edit share one Int result flow, while delete, stop and lift-stop results arrive
 * as CourseScheduleMsgBean values told apart by their type field. The SharedFlows have no replay,
 * so a collector must already be subscribed to see a result; only the schedule-info StateFlow
 * keeps its latest value.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseFeeInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseScheduleInfoBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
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

class AddCourseTimeTableViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    /**
     * Emits the fetched fee bean, or null after any request error so that a waiting collector
     * still gets an answer; a value emitted while nobody is subscribed is lost.
     */
    private val _courseFeeInfoData = MutableSharedFlow<CourseFeeInfoBean?>()
    val courseFeeInfoData: SharedFlow<CourseFeeInfoBean?> = _courseFeeInfoData.asSharedFlow()

    /**
     * Result channel shared by add and edit: 0 on failure, 1 after a successful add and 2 after a
     * successful edit, so one collector can tell which operation finished.
     */
    private val _courseScheduleChangeData = MutableSharedFlow<Int>()
    val courseScheduleChangeData: SharedFlow<Int> = _courseScheduleChangeData.asSharedFlow()

    /**
     * Unlike the other outputs, this holds its latest value and starts as null, and a new
     * subscriber receives that value at once; writing a value equal to the current one does not
     * notify collectors.
     */
    private val _courseScheduleInfoData = MutableStateFlow<CourseScheduleInfoBean?>(null)
    val courseScheduleInfoData: StateFlow<CourseScheduleInfoBean?> = _courseScheduleInfoData.asStateFlow()

    /**
     * Delete results: type 1 on success and type 2 for error code 3400; any other error emits
     * nothing here.
     */
    private val _deleteCourseScheduleData = MutableSharedFlow<CourseScheduleMsgBean>()
    val deleteCourseScheduleData: SharedFlow<CourseScheduleMsgBean> = _deleteCourseScheduleData.asSharedFlow()

    /**
     * Shared by stopCourseSchedule (type 3) and courseScheduleTerminateSuspend (type 4); both set
     * deleteType to false, and failures emit nothing here.
     */
    private val _stopCourseScheduleData = MutableSharedFlow<CourseScheduleMsgBean>()
    val stopCourseScheduleData: SharedFlow<CourseScheduleMsgBean> = _stopCourseScheduleData.asSharedFlow()

    fun getCourseFeeInfo(courseId: String, coachId: String) {
        viewModelScope.launch {
            // catch handles exceptions from this upstream flow only; once it runs the flow
            // completes, so collect receives no further items.
            httpService.getCourseFeeInfo(courseId, coachId)
                .catch {
                    it.show()
                    _courseFeeInfoData.emit(null)
                }
                .collect {
                    _courseFeeInfoData.emit(it)
                }
        }
    }

    fun getCourseScheduleInfo(courseScheduleId: String) {
        viewModelScope.launch {
            httpService.getCourseScheduleInfo(courseScheduleId)
                .catch {
                    it.show()
                    // Setting null on error clears any schedule left over from an earlier
                    // successful load.
                    _courseScheduleInfoData.value = null
                }
                .collect {
                    _courseScheduleInfoData.value = it
                }
        }
    }

    fun addCourseSchedule(
        courseType: Int,
        courseName: String,
        courseId: String,
        coachName: String,
        coachId: String,
        roomId: String,
        galleryful: String,
        duration: String,
        courseColor: String,
        courseAdvancedSetting: String,
        appointmentNumber: String,
        autoCancel: String,
        trialCourse: String,
        trialCourseFee: String,
        courseDate: List<String>,
    ) {
        viewModelScope.launch {
            // toMutableList builds a new list, so the caller's list object itself is never handed
            // to the service.
            httpService.addCourseSchedule(
                courseType, courseName, courseId, coachName,
                coachId, roomId, galleryful, duration, courseColor,
                courseAdvancedSetting, appointmentNumber, autoCancel,
                trialCourse, trialCourseFee, courseDate.toMutableList()
            )
                .catch {
                    // Code 199 gets a fixed toast instead of the generic error display; every
                    // failure, whatever its code, then emits 0.
                    if (it.getErrorCode() == 199) {
                        toast("排课失败")
                    } else {
                        it.show()
                    }
                    _courseScheduleChangeData.emit(0)
                }
                .collect {
                    _courseScheduleChangeData.emit(1)
                }
        }
    }

    fun editorCourseSchedule(
        courseScheduleId: String,
        courseType: Int,
        courseName: String,
        courseId: String,
        coachName: String,
        coachId: String,
        roomId: String,
        galleryful: String,
        duration: String,
        courseColor: String,
        courseAdvancedSetting: String,
        appointmentNumber: String,
        autoCancel: String,
        trialCourse: String,
        trialCourseFee: String,
        courseDate: String,
        editType: String
    ) {
        viewModelScope.launch {
            // Unlike addCourseSchedule, courseDate here is a single String, and editType is passed
            // through unchanged.
            httpService.editorCourseSchedule(
                courseScheduleId, courseType, courseName, courseId, coachName,
                coachId, roomId, galleryful, duration, courseColor,
                courseAdvancedSetting, appointmentNumber, autoCancel, trialCourse,
                trialCourseFee, courseDate, editType
            )
                .catch {
                    if (it.getErrorCode() == 199) {
                        toast("编辑失败")
                    } else {
                        it.show()
                    }
                    _courseScheduleChangeData.emit(0)
                }
                .collect {
                    _courseScheduleChangeData.emit(2)
                }
        }
    }

    /**
     * deleteType is echoed back as deleteType in every emitted bean, so the collector knows which
     * delete mode the result belongs to.
     */
    fun deleteCourseSchedule(
        courseScheduleId: String,
        deleteType: Boolean,
        msgType: Int = 1
    ) {
        viewModelScope.launch {
            // msgType defaults to 1, and deleteType is sent to the service as well as copied into
            // each result bean.
            httpService.deleteCourseSchedule(courseScheduleId, deleteType, msgType)
                .catch {
                    // Code 3400 is routed to the flow instead of the generic error display. The
                    // caller then decides how to present the message and the deleteType.
                    if (it.getErrorCode() == 3400) {
                        _deleteCourseScheduleData.emit(
                            CourseScheduleMsgBean(
                                type = 2,
                                msg = it.getErrorMsg(),
                                deleteType = deleteType
                            )
                        )
                    } else {
                        it.show()
                    }
                }
                .collect {
                    _deleteCourseScheduleData.emit(
                        CourseScheduleMsgBean(
                            type = 1, msg = "成功", deleteType = deleteType
                        )
                    )
                }

        }


    }

    fun stopCourseSchedule(
        courseScheduleId: String,
    ) {
        viewModelScope.launch {
            httpService.courseScheduleSuspend(courseScheduleId)
                .catch {
                    // Every error is first shown generically; code 199 also toasts the server
                    // message, so that case produces two notices.
                    it.show()
                    if (it.getErrorCode() == 199) {
                        toast(it.getErrorMsg())
                    }
                }
                .collect {
                    _stopCourseScheduleData.emit(
                        CourseScheduleMsgBean(
                            type = 3, msg = "停课成功", deleteType = false
                        )
                    )
                }

        }


    }

    fun courseScheduleTerminateSuspend(
        courseScheduleId: String,
    ) {
        viewModelScope.launch {
            // Error handling matches stopCourseSchedule; success emits type 4 on the same flow, so
            // collectors of stopCourseScheduleData must check type to tell a stop from a
            // lift-stop.
            httpService.courseScheduleTerminateSuspend(courseScheduleId)
                .catch {
                    it.show()
                    if (it.getErrorCode() == 199)
                        toast(it.getErrorMsg())
                }
                .collect {
                    _stopCourseScheduleData.emit(
                        CourseScheduleMsgBean(
                            type = 4, msg = "解除停课成功", deleteType = false
                        )
                    )
                }

        }


    }

}
