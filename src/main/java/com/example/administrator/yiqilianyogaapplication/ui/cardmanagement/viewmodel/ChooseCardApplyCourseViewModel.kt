/*
 * Loads the card-applicable course list from the HTTP service and marks the courses already chosen
 * for the card. It sets a default fee on the courses that are not chosen, based on the card type.
 * It then regroups the courses under a header row for each course type and publishes the result as
 * a UI state. getCardList runs the flow in viewModelScope, and the network call and mapping run on
 * Dispatchers.IO. onStart, onCompletion, catch and collect each replace _courseData with a copy of
 * its current value, so any field a step does not set keeps its earlier value.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class ChooseCardApplyCourseViewModel @Inject constructor(
    private val httpService: HttpService
): ViewModel() {

    /**
     * Sole writer of the screen state; starts from ListDataUiStateV2's default constructor values
     * until the first load.
     */
    private val _courseData = MutableStateFlow(ListDataUiStateV2<ChooseCardApplyCourseBean>())

    val courseData: StateFlow<ListDataUiStateV2<ChooseCardApplyCourseBean>> = _courseData.asStateFlow()

    /**
     * Each call starts a new request. chooseCourse is matched against the fetched beans, whose
     * choose and fee fields are mutated in place before regrouping.
     */
    fun getCardList(
        cardType: Int,
        chooseCourse: List<CardApplyCourseBean>
    ) {
        viewModelScope.launch {
            httpService.getCardCourse()
                .map {
                    // Matching compares each fetched id with every chosen courseId. If two chosen
                    // entries share an id, the last one's piont wins.
                    if (chooseCourse.isNotEmpty()) {
                        // 设置所属列表为选中状态
                        it.forEach { mine ->
                            chooseCourse.forEach { choose ->
                                if (mine.id == choose.courseId) {
                                    mine.choose = true
                                    mine.fee = choose.piont
                                }
                            }
                        }
                    }

                    // 卡类型为1或4时，未选中课程的课时系数默认是1
                    if (cardType == 1 || cardType == 4) {
                        // Runs after the marking step, so chosen courses keep the fee copied from
                        // piont. Card types other than 1, 3 and 4 keep the fees sent by the
                        // server.
                        it.forEach { mine ->
                            if (!mine.choose) {
                                mine.fee = "1"
                            }
                        }
                    }

                    if (cardType == 3) {
                        // For card type 3, courses that are not chosen get an empty fee instead of
                        // a default.
                        it.filter { !it.choose }.forEach { it.fee = "" }
                    }

                    // groupBy with a Boolean key plus [true] gives the matching courses in server
                    // order, or null when none match. A null group skips its type below, so that
                    // type gets no header. Courses whose typeId2 is outside "1".."5" are left out
                    // of the result.
                    val groupData = it.groupBy { it.typeId2 == "1" }[true]
                    val courseData = it.groupBy { it.typeId2 == "2" }[true]
                    val specialData = it.groupBy { it.typeId2 == "3" }[true]
                    val danceData = it.groupBy { it.typeId2 == "4" }[true]
                    val hallData = it.groupBy { it.typeId2 == "5" }[true]

                    // 每个课程类型前插入一条分组标题，全部选中时标题也为选中
                    val result = mutableListOf<ChooseCardApplyCourseBean>()
                    // The order of groups follows this utility list, not the server. A courseType
                    // whose courseId is not 1..5 adds nothing.
                    AnotherCourseTypeNameUtils.instance.list.forEach { courseType ->
                        when (courseType.courseId) {
                            1 -> groupData?.let {
                                val chooseOfThis = groupData.filter { it.choose }
                                // Example: 3 courses in the group with 2 chosen gives 2 != 3, so
                                // the header row is added unchosen.
                                val isAllChoose = chooseOfThis.size == groupData.size
                                result.add(ChooseCardApplyCourseBean(name = courseType.courseName, typeId2 = courseType.courseId.toString(), itemType = 1, choose = isAllChoose))
                                result.addAll(groupData)
                            }
                            2 -> courseData?.let {
                                val chooseOfThis = courseData.filter { it.choose }
                                val isAllChoose = chooseOfThis.size == courseData.size
                                result.add(ChooseCardApplyCourseBean(name = courseType.courseName, typeId2 = courseType.courseId.toString(), itemType = 1, choose = isAllChoose))
                                result.addAll(courseData)
                            }
                            3 -> specialData?.let {
                                val chooseOfThis = specialData.filter { it.choose }
                                val isAllChoose = chooseOfThis.size == specialData.size
                                result.add(ChooseCardApplyCourseBean(name = courseType.courseName, typeId2 = courseType.courseId.toString(), itemType = 1, choose = isAllChoose))
                                result.addAll(specialData)
                            }
                            4 -> danceData?.let {
                                val chooseOfThis = danceData.filter { it.choose }
                                val isAllChoose = chooseOfThis.size == danceData.size
                                result.add(ChooseCardApplyCourseBean(name = courseType.courseName, typeId2 = courseType.courseId.toString(), itemType = 1, choose = isAllChoose))
                                result.addAll(danceData)
                            }
                            5 -> hallData?.let {
                                val chooseOfThis = hallData.filter { it.choose }
                                val isAllChoose = chooseOfThis.size == hallData.size
                                result.add(ChooseCardApplyCourseBean(name = courseType.courseName, typeId2 = courseType.courseId.toString(), itemType = 1, choose = isAllChoose))
                                result.addAll(hallData)
                            }
                        }
                    }
                    // The flattened header-plus-course list is the single value this map emits
                    // downstream.
                    result
                }
                .flowOn(Dispatchers.IO)
                .onStart { _courseData.value = _courseData.value.copy(pageState = PageState.ShowLoading) }
                .onCompletion {
                    // Suspends once so other queued coroutine work can run before loading is
                    // hidden. This also runs on failure, before catch, so HideLoading is set first
                    // and then replaced by Empty or Error.
                    yield()
                    _courseData.value = _courseData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    // Called for every failure, including code 199, before the page state is
                    // chosen.
                    it.show()
                    // Error code 199 is shown as an empty page rather than an error.
                    if (it.getErrorCode() == 199) {
                        // Both branches store the error message, so an Empty page can still show
                        // the server's text.
                        _courseData.value = _courseData.value.copy(pageState = PageState.Empty, errorMsg = it.getErrorMsg())
                    } else {
                        _courseData.value = _courseData.value.copy(pageState = PageState.Error, errorMsg = it.getErrorMsg())
                    }
                }
                .collect {
                    // hasNotMore counts the inserted header rows too. Example: 8 courses in 2 types
                    // gives size 10, so hasNotMore is false.
                    _courseData.value = _courseData.value.copy(hasNotMore = it.size < 10, listData = it, pageState = PageState.Success)
                }
        }
    }
}
