/*
 * Backs the course add, edit and delete screen by calling HttpService and publishing the results
 * as flows. Image uploads and the three detail queries write into StateFlows that keep only the
 * latest value, while add and delete outcomes go out as Boolean events on SharedFlows. Each public
 * call launches its own coroutine in viewModelScope, so parallel requests can finish in any order
 * and are cancelled when the ViewModel is cleared. Failures are passed to show and then turned
 * into a fallback value or false, except for uploads.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CoursePictureBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean
import com.example.administrator.yiqilianyogaapplication.http.show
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

class AddCourseViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    /**
     * Null until the first successful upload; a failed upload leaves the previous result in place.
     */
    private val _imageData = MutableStateFlow<UploadImageBean?>(null)
    val imageData = _imageData.asStateFlow()

    /**
     * Default SharedFlow with no replay or buffer: a result emitted while nothing collects is
     * dropped, and a collector that subscribes later never sees earlier results, so the screen
     * must collect before calling addCourse.
     */
    private val _addCourseData = MutableSharedFlow<Boolean>()
    val addCourseData = _addCourseData.asSharedFlow()

    private val _deleteCourseData = MutableSharedFlow<Boolean>()
    val deleteCourseData = _deleteCourseData.asSharedFlow()

    //课程详情基本数据
    private val _courseDetailsData = MutableStateFlow<CourseInfoBean?>(null)
    val courseDetailsData = _courseDetailsData.asStateFlow()

    //课程适用卡
    private val _courseApplyCardData = MutableStateFlow<List<CardApplyCourseBean>>(listOf())
    val courseApplyCardData = _courseApplyCardData.asStateFlow()

    //课程大图数据
    private val _coursePictureData = MutableStateFlow<List<CoursePictureBean>>(listOf())
    val coursePictureData = _coursePictureData.asStateFlow()

    /**
     * Sends the picked file's availablePath; every item the upload flow emits replaces imageData.
     */
    fun uploadImage(imagePath: LocalMedia) {
        viewModelScope.launch {
            httpService.uploadImage(imagePath.availablePath)
                .catch {
                    show(it)
                }
                .collect {
                    _imageData.value = it
                }
        }
    }

    /**
     * courseId:课程的id
     * type： 课程的分类1团课2一对一
     * name：课程的名称
     * coachId：教练ID
     * fee：课程价格
     * duration：课程时长
     * color：课程颜色
     * hard：课程难度分级：1-5
     * courseCover：课程宣传图，单张
     * imageList：课程详情宣传大图，多张
     * note：课程介绍
     * batchCoachIds： 课程备用教练ID
     * applyCardMap：课程适用卡
     * applyCardChargeMap：课程价格
     * synchronization：同步到门店：0-否 1-是
     */
    fun addCourse(
        //编辑课程必须要传,新建课程传0
        courseId: String,
        //    课程的分类1团课2一对一
        type: Int,
        //    课程的名称
        name: String,
        coachId: String,
        fee: String,
        duration: String,
        color: String,
        hard: Int,
        galleryful: String,
        courseCover: String,
        note: String,
        batchCoachIds: List<String>,
        imageList: List<String>,
        applyCardMap: Map<String, List<Map<String, Any>>>,
        applyCardChargeMap: Map<String, String>,
        synchronization: List<String>
    ) {
        // The request's own result is ignored; only success or failure is reported.
        viewModelScope.launch {
            httpService.addCourse(
                courseId,
                type,
                name,
                coachId,
                fee,
                duration,
                color,
                hard,
                galleryful,
                courseCover,
                note,
                batchCoachIds,
                imageList,
                applyCardMap,
                applyCardChargeMap,
                synchronization
            )
                .catch {
                    show(it)
                    // Emits false after showing the error, so one collector handles both outcomes.
                    _addCourseData.emit(false)
                }
                .collect {
                    // Emits true once for each item the flow produces; a flow that completes
                    // without emitting reports nothing.
                    _addCourseData.emit(true)

                }
        }
    }


    /**
     * Starts three independent requests at once, each in its own coroutine. The detail, card and
     * picture flows update separately and in no fixed order, so the screen cannot assume all three
     * are ready when one arrives.
     */
    fun getCourseInfo(courseId: String) {
        getCourseDetails(courseId)
        getCourseApplyCardDetails(courseId)
        getCoursePictureDetails(courseId)
    }

    private fun getCourseDetails(courseId: String) {
        viewModelScope.launch {
            httpService.getCourseDetailsInfo(
                courseId
            )
                .catch {
                    show(it)
                    // On failure the details are reset to null, so details from an earlier load
                    // are not left in place.
                    _courseDetailsData.value = null
                }
                .collect {
                    _courseDetailsData.value = it
                }
        }
    }

    private fun getCourseApplyCardDetails(courseId: String) {
        viewModelScope.launch {
            httpService.getCourseApplyCard(
                courseId
            )
                .catch {
                    show(it)
                    // On failure the list is reset to empty, matching its initial value.
                    _courseApplyCardData.value = listOf()
                }
                .collect {
                    _courseApplyCardData.value = it
                }
        }
    }

    private fun getCoursePictureDetails(courseId: String) {
        viewModelScope.launch {
            httpService.getCoursePicture(
                courseId
            )
                .catch {
                    show(it)
                    // Same empty-list fallback as the applicable cards.
                    _coursePictureData.value = listOf()
                }
                .collect {
                    _coursePictureData.value = it
                }
        }
    }

    /**
     * Reports through deleteCourseData with the same true/false contract as addCourse.
     */
    fun deleteCourse(courseId: String) {
        viewModelScope.launch {
            httpService.deleteCourse(
                courseId
            )
                .catch {
                    show(it)
                    // false follows the error message; on success true is emitted once for each
                    // item the flow produces.
                    _deleteCourseData.emit(false)
                }
                .collect {
                    _deleteCourseData.emit(true)
                }
        }
    }


}
