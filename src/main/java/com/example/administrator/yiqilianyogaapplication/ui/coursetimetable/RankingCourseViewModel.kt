/*
 * Drives a course timetable screen. It loads one week's timetable and flattens its grouped entries
 * into one display list, and it fetches a colour list. It also saves a sort order, asks for a
 * generated timetable picture and stores that picture in the device album. Each request runs in
 * viewModelScope and writes to a private flow that is exposed read-only. Timetable and colour
 * results sit in state flows that keep their latest value. Picture events go through a shared flow
 * with no replay, so they are lost if nothing is collecting.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import android.graphics.Bitmap
import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ImageUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.RankingCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.RankingCourseDataBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Every network call goes through the injected HttpService, and each call returns a Flow that is
 * collected here.
 */
class RankingCourseViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {
    //团课表数据
    private val _rankingCourseData =
        MutableStateFlow<UiDataState<RankingCourseBean?>?>(null)
    /**
     * Wrapping the StateFlow still replays its current value to new collectors. That value is null
     * both before the first load and after a failed load.
     */
    val rankingCourseData: SharedFlow<UiDataState<RankingCourseBean?>?> =
        _rankingCourseData.asSharedFlow()

    //获取颜色列表数据
    private val _colorListData = MutableStateFlow<List<String>>(emptyList())
    val colorListData: SharedFlow<List<String>> = _colorListData.asSharedFlow()

    //获取图片地址
    private val _pictureUrlData = MutableSharedFlow<UiDataState<String>>()
    /**
     * A MutableSharedFlow built with no arguments has no replay and no buffer, so emit waits for
     * the current collectors and is dropped if there are none.
     */
    val pictureUrlData: SharedFlow<UiDataState<String>> = _pictureUrlData.asSharedFlow()

    /**
     * 获取团课课程表
     */
    fun getRankingCourseList(courseType: String, weekStartTime: String, weekEndTime: String) {
        viewModelScope.launch {
            // The service takes the week range first and the course type last, which is a
            // different order from this method's parameters.
            httpService.getTimeTableData(weekStartTime, weekEndTime, courseType)
                .onStart {
                    _rankingCourseData.value =
                        UiDataState(data = null, pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // StateFlow keeps only the newest value, so suspending here gives collectors a
                    // chance to read the Success or Empty state before HideLoading replaces it.
                    // The HideLoading state carries no data.
                    yield()
                    _rankingCourseData.value =
                        UiDataState(data = null, pageState = PageState.HideLoading)
                }
                .catch {
                    // onCompletion sits upstream of catch, so a failure first sets HideLoading and
                    // then replaces it with null here.
                    it.show()
                    _rankingCourseData.value = null
                }
                .map {
                    //每组在第一个有上课时间的条目前插入时间行，左侧文字和时间都为空的条目换成占位条目
                    val newList = ArrayList<RankingCourseDataBean>()
                    // The headers are added to the response's own inner lists, so
                    // rankingCourseDataList changes as well. For example, the group [A with no
                    // time and no label, B with stime1 09:00] becomes [header 09:00, A, B] and is
                    // flattened to [header, placeholder, B].
                    for (i in it.rankingCourseDataList.indices) {
                        val timetableList = it.rankingCourseDataList[i]
                        for (j in timetableList.indices) {
                            val timetable = timetableList[j]
                            if (!timetable.stime1.isStrEmpty()) {
                                // The header row carries the first timed entry's stime1 as its
                                // time label (leftTime); it is inserted before that break, so the
                                // loop never sees the shifted list again. A group with no timed
                                // entry gets no header.
                                timetableList.add(0, RankingCourseDataBean(leftTime = timetable.stime1))
                                break
                            }
                        }
                        // An entry with neither stime1 nor leftTime becomes a placeholder flagged
                        // emptyData, so groups keep their slot count in the flattened list; all
                        // other entries, including the new header, pass through unchanged.
                        timetableList.forEach { timetable ->
                            if (timetable.stime1.isStrEmpty() && timetable.leftTime.isStrEmpty()) {
                                newList.add(RankingCourseDataBean(emptyData = true))
                            } else {
                                newList.add(timetable)
                            }
                        }
                    }
                    // The same response object continues downstream, and its flat list replaces
                    // courseListData.
                    it.courseListData = newList
                    it
                }
                .collect {
                    // Placeholders count as entries, so Empty is chosen only when every group is
                    // empty.
                    if (it.courseListData.isEmpty()) {
                        _rankingCourseData.value = UiDataState(
                            data = it,
                            pageState = PageState.Empty
                        )
                    } else {
                        _rankingCourseData.value = UiDataState(
                            data = it,
                            pageState = PageState.Success
                        )
                    }
                }
        }
    }

    /**
     * 获取创建课程表时选择颜色的颜色列表
     */
    fun getCourseColorList() {
        viewModelScope.launch {
            // No loading state is emitted for this call. On error the previous colour list stays.
            httpService.getColorList()
                .catch {
                    it.show()
                }
                .collect {
                    _colorListData.value = it
                }
        }
    }

    /**
     * 保存课程表排序信息和生成图片信息，并且上传
     */
    fun uploadCourseSort(
        sortList: List<List<Any>>, chooseTime: String, title: String,
        note: String, courseType: String, codeImageType: String, roomShow: String,
        levelShow: String, courseTypeShow: String, teacherShow: String, timeTableDateShow: String,
        backgroundColorShow: String, backgroundPicId: String
    ) {
        viewModelScope.launch {
            // For each value the sort upload emits, the picture request runs after it and in turn,
            // and it yields the picture URL.
            httpService.uploadCourseSort(sortList)
                .flatMapConcat {
                    //发送课程排序和生成图片
                    httpService.getTimeTablePic(
                        chooseTime, title, note, courseType, codeImageType, roomShow,
                        levelShow, courseTypeShow, teacherShow, timeTableDateShow, backgroundColorShow,
                        backgroundPicId
                    )
                }
                .onStart {
                    // The loading event is emitted before the sort upload starts.
                    _pictureUrlData.emit(UiDataState(data = "", pageState = PageState.ShowLoading))
                }
                .catch {
                    // A failure before the download hides the loading state here, since only
                    // downloadPicture emits HideLoading otherwise.
                    it.show()
                    _pictureUrlData.emit(UiDataState(data = "", pageState = PageState.HideLoading))
                }
                .collect {
                    // downloadPicture starts its own coroutine, so this collect goes on without
                    // waiting for the save to finish.
                    downloadPicture(it)
                }
        }
    }

    /**
     * 下载图片到本地相册
     */
    private fun downloadPicture(imgUrl: String) {
        // The download runs in a separate coroutine within the same viewModelScope.
        viewModelScope.launch {
            httpService.getPictureBitmap(imgUrl)
                .catch { it.show() }
                .onCompletion {
                    // catch sits upstream and handles the error, so this step sees a normal
                    // completion and emits HideLoading after both success and failure. On success
                    // it follows the Success event.
                    yield()
                    _pictureUrlData.emit(UiDataState(data = "", pageState = PageState.HideLoading))
                }
                .collect {
                    // Android 10 (API 29) and above use the standard Pictures directory name as
                    // the album path, and older versions use "Camera".
                    val isSdkQ = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
                    val mediaPath: String = if (isSdkQ) {
                        Environment.DIRECTORY_PICTURES
                    } else {
                        "Camera"
                    }
                    ImageUtils.save2Album(it, mediaPath, Bitmap.CompressFormat.JPEG)
                    // The Success event carries the remote image URL, not the path of the saved
                    // file. It is emitted after save2Album returns, and that call's result is not
                    // read.
                    _pictureUrlData.emit(UiDataState(data = imgUrl, pageState = PageState.Success))
                }
        }
    }
}
