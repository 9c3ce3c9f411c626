/*
 * Backs the member-terminal cloud recommendation screens by turning HttpService flows into state
 * the UI observes. Loading the recommendation setting writes the result, or null after a failure,
 * into a state flow. Saving recommended courses or coaches reports success or failure as one-shot
 * Boolean events on a single shared flow. Course loading moves a list UI state through loading,
 * success, empty or error, and reshapes the response into type-grouped rows with header items.
 * Each request runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.RecommendationSettingBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show as showError
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

// 会员终端 云推荐viewModel
class MemberTerminalRecommendationViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    /**
     * Backed by a StateFlow but exposed as a SharedFlow, so a new collector immediately receives
     * the latest value, which is null before any load.
     */
    private val _getRecommendationData = MutableStateFlow<RecommendationSettingBean?>(null)
    val getRecommendationData: SharedFlow<RecommendationSettingBean?> = _getRecommendationData.asSharedFlow()

    /**
     * This flow has no replay, so a save result emitted while nothing is collecting is lost, and a
     * late collector never sees earlier results. Both the course save and the coach save emit
     * here, so the collector cannot tell which save finished.
     */
    private val _setRecommendationData = MutableSharedFlow<Boolean>()
    val setRecommendationData: SharedFlow<Boolean> = _setRecommendationData.asSharedFlow()

    /**
     * Starts from the default ListDataUiStateV2 and is only updated through copy, so any field a
     * step does not name keeps its previous value.
     */
    private val _courseData =
        MutableStateFlow(ListDataUiStateV2<ChooseCardApplyCourseBean>())
    val courseData: StateFlow<ListDataUiStateV2<ChooseCardApplyCourseBean>> =
        _courseData.asStateFlow()

    // 云推荐界面数据查询
    fun getRecommendationData(type: Int) {
        // A failed request shows the error and resets the value to null, so the screen cannot tell
        // a failed load from one not yet made. Because StateFlow skips equal values, a failure
        // while the value is already null emits nothing new.
        viewModelScope.launch {
            httpService.getMemberTerminalRecommendSetting(type)
                .catch {
                    it.showError()
                    _getRecommendationData.value = null
                }.collect {
                    _getRecommendationData.value = it
                }
        }
    }

    // 保存云推荐课程接口
    fun setRecommendationCourse(show: String, courseIds: Map<String, String>) {
        viewModelScope.launch {
            // True is emitted once for every item the save flow emits, and nothing is emitted if
            // it completes empty. After an error, only false is emitted.
            httpService.setMemberTerminalRecommendCourse(show, courseIds).catch {
                it.showError()
                _setRecommendationData.emit(false)
            }.collect {
                _setRecommendationData.emit(true)
            }
        }
    }

    // 保存云推荐教练接口
    fun setRecommendationCoach(show: String, coachIds: Map<String, String>) {
        viewModelScope.launch {
            // Follows the same event pattern as the course save and shares setRecommendationData
            // with it.
            httpService.setMemberTerminalRecommendTeacher(show, coachIds).catch {
                it.showError()
                _setRecommendationData.emit(false)
            }.collect {
                _setRecommendationData.emit(true)
            }
        }
    }

    // 查询本店开设的所有课程
    fun getCourseList(chooseCourseId: String, chooseCourseIdList: List<String>) {
        viewModelScope.launch {
            httpService.getCardCourse().onStart {
                _courseData.value =
                    _courseData.value.copy(pageState = PageState.ShowLoading)
            }.onCompletion {
                // onCompletion sits upstream of catch, so on failure HideLoading is written first
                // and catch then overwrites pageState with Empty or Error. On success, the collect
                // below has already set Success by this point. yield lets collectors of courseData
                // on the same dispatcher observe that state before HideLoading replaces it, since
                // a StateFlow keeps only its latest value.
                yield()
                _courseData.value =
                    _courseData.value.copy(pageState = PageState.HideLoading)
            }.catch {
                it.showError()
                // Error code 199 is treated as an empty result rather than a failure and sets
                // isRefresh as a successful load does. On both branches, listData keeps whatever
                // rows it held before.
                if (it.getErrorCode() == 199) {
                    _courseData.value = _courseData.value.copy(
                        isRefresh = true,
                        pageState = PageState.Empty,
                        errorMsg = it.getErrorMsg()
                    )
                } else {
                    _courseData.value = _courseData.value.copy(
                        pageState = PageState.Error,
                        errorMsg = it.getErrorMsg()
                    )
                }
            }.map {
                // Works on a mutable copy of the response so that removeIf can drop entries.
                val courseList = it.toMutableList()
                // 筛选出没有选中的
                if (chooseCourseIdList.isNotEmpty()) {
                    // Already-chosen courses are removed before marking. If chooseCourseId is also
                    // in chooseCourseIdList, no course ends up marked. find marks only the first
                    // course with that id.
                    courseList.removeIf { course ->
                        chooseCourseIdList.contains(course.id)
                    }
                }
                // 选中的
                if (!chooseCourseId.isStrEmpty()) {
                    //标记点选中
                    courseList.find { courseBean -> courseBean.id == chooseCourseId }?.choose = true
                }
                // Only typeId2 values 1 to 5 are grouped, and a course with any other value is
                // dropped from the output. takeIf turns an empty group into null so the matching
                // branch below adds no header. Example: courses typed 1, 1 and 7 give groupCourse
                // two items, leave the other four groups null, and the type-7 course disappears.
                val groupCourse = courseList.filter { courseBean -> courseBean.typeId2 == "1" }
                    .takeIf { courseBeans -> courseBeans.isNotEmpty() }
                val cycleCourse = courseList.filter { courseBean -> courseBean.typeId2 == "2" }
                    .takeIf { courseBeans -> courseBeans.isNotEmpty() }
                val singleCourse = courseList.filter { courseBean -> courseBean.typeId2 == "3" }
                    .takeIf { courseBeans -> courseBeans.isNotEmpty() }
                val rehabilitationCourse =
                    courseList.filter { courseBean -> courseBean.typeId2 == "4" }
                        .takeIf { courseBeans -> courseBeans.isNotEmpty() }
                val singlePtCourse =
                    courseList.filter { courseBean -> courseBean.typeId2 == "5" }
                        .takeIf { courseBeans -> courseBeans.isNotEmpty() }
                val courses = mutableListOf<ChooseCardApplyCourseBean>()
                // Output order follows AnotherCourseTypeNameUtils.instance.list, not the response
                // order. Each type with courses gets a header row (itemType = 1, name only)
                // followed by its courses. Example: two type-1 and one type-3 course give header
                // 1, two courses, header 3, one course, so four rows.
                AnotherCourseTypeNameUtils.instance.list.forEach { courseTyp ->
                    when (courseTyp.courseId) {
                        // Entries in the type list whose courseId falls outside 1 to 5 add
                        // nothing. A courseId listed twice adds its header and courses twice.
                        1 -> {
                            groupCourse?.let { groupList ->
                                courses.add(
                                    ChooseCardApplyCourseBean(
                                        name = courseTyp.courseName,
                                        itemType = 1
                                    )
                                )
                                courses.addAll(groupList)
                            }
                        }
                        2 -> {
                            cycleCourse?.let { cycleList ->
                                courses.add(
                                    ChooseCardApplyCourseBean(
                                        name = courseTyp.courseName,
                                        itemType = 1
                                    )
                                )
                                courses.addAll(cycleList)
                            }
                        }
                        3 -> {
                            singleCourse?.let { singleList ->
                                courses.add(
                                    ChooseCardApplyCourseBean(
                                        name = courseTyp.courseName,
                                        itemType = 1
                                    )
                                )
                                courses.addAll(singleList)
                            }
                        }
                        4 -> {
                            rehabilitationCourse?.let { rehabilitationList ->
                                courses.add(
                                    ChooseCardApplyCourseBean(
                                        name = courseTyp.courseName,
                                        itemType = 1
                                    )
                                )
                                courses.addAll(rehabilitationList)
                            }
                        }
                        5 -> {
                            singlePtCourse?.let { singlePtList ->
                                courses.add(
                                    ChooseCardApplyCourseBean(
                                        name = courseTyp.courseName,
                                        itemType = 1
                                    )
                                )
                                courses.addAll(singlePtList)
                            }
                        }
                    }
                }
                // The returned rows interleave header beans, built with only a name and itemType
                // 1, with the response beans.
                courses
            }.collect {
                // hasNotMore is true when fewer than 10 rows are produced, and header rows count
                // toward the 10. Example: 9 courses in one type give 10 rows, so the flag is
                // false.
                _courseData.value = _courseData.value.copy(
                    hasNotMore = it.size < 10,
                    isRefresh = true,
                    listData = it,
                    pageState = PageState.Success
                )
            }
        }
    }

}
