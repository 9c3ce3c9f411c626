/*
 * Loads course evaluation data over HTTP and exposes it to the UI as two independent StateFlows,
 * one for the evaluation list and one for the evaluation details. Each fetch method collects a
 * flow from HttpService inside viewModelScope and rewrites its own state by copying the current
 * value. The order of state changes is the same in both: ShowLoading when collection starts, then
 * Success for each emitted list. On success HideLoading comes after that. On failure HideLoading
 * comes first and then Empty or Error, because onCompletion sits upstream of catch. The two flows
 * share no state, so the two requests can run at the same time.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.evaluation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseEvaluationDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseEvaluationListBean
import com.example.administrator.yiqilianyogaapplication.http.errorCode
import com.example.administrator.yiqilianyogaapplication.http.errorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * HttpService is injected. The mutable state is private, so only the two fetch methods can change
 * what observers see.
 */
class CourseEvaluationViewModel @Inject constructor(private val httpService: HttpService)  : ViewModel() {

    /**
     * This is the backing state for the evaluation list. It starts from ListDataUiStateV2's
     * default values until the first fetch runs.
     */
    private val _courseEvaluationListData =
        MutableStateFlow(ListDataUiStateV2<CourseEvaluationListBean>())
    /**
     * This is a read-only view of the list state for the UI to collect.
     */
    val courseEvaluationListData: StateFlow<ListDataUiStateV2<CourseEvaluationListBean>> =
        _courseEvaluationListData.asStateFlow()

    /**
     * This is the backing state for the details list. It is updated only by
     * getEvaluationDetailsList.
     */
    private val _evaluationDetailsListData =
        MutableStateFlow(ListDataUiStateV2<CourseEvaluationDetailsBean>())
    val evaluationDetailsListData: StateFlow<ListDataUiStateV2<CourseEvaluationDetailsBean>> =
        _evaluationDetailsListData.asStateFlow()

    /**
     *课程评价列表
     */
    fun getEvaluationList(
        startTime: String, endTime: String, courseType: String,courseId: String, coachId: String, starRating: String
    ) {
        // Each call launches a new collection, and it is cancelled when the ViewModel is cleared.
        // Overlapping calls are not cancelled, so their updates can interleave.
        viewModelScope.launch {
            httpService.getCourseEvaluationStatisticsData(
                startTime,
                endTime,
                courseType,
                courseId,
                coachId,
                starRating,
            ).onStart {
                _courseEvaluationListData.value =
                    _courseEvaluationListData.value.copy(pageState = PageState.ShowLoading)
            }.onCompletion {
                // yield suspends once, so other coroutines, such as observers of this StateFlow,
                // can run before pageState is overwritten with HideLoading.
                yield()
                _courseEvaluationListData.value =
                    _courseEvaluationListData.value.copy(pageState = PageState.HideLoading)
            }.catch { e ->
                e.show()
                // Code 199 is reported as Empty rather than Error and marks isEmpty, but the
                // previous list is kept because copy leaves it unchanged.
                if (e.errorCode == 199) {
                    _courseEvaluationListData.value =
                        _courseEvaluationListData.value.copy(
                            isEmpty = true,
                            pageState = PageState.Empty,
                            errorMsg = e.errorMsg
                        )
                } else {
                    // Only pageState and errorMsg change here, so listData and isEmpty keep their
                    // values from the previous fetch.
                    _courseEvaluationListData.value =
                        _courseEvaluationListData.value.copy(
                            pageState = PageState.Error,
                            errorMsg = e.errorMsg
                        )
                }
            }.collect {
                // This runs once per emission, each replacing the whole list rather than
                // appending. isFirst is cleared only here, so a failed first request leaves it
                // true.
                _courseEvaluationListData.value =
                    _courseEvaluationListData.value.copy(
                        isFirst = false,
                        isEmpty = it.isNullOrEmpty(),
                        listData = it,
                        pageState = PageState.Success
                    )
            }
        }
    }

    /**
     *课程评价详情
     */
    fun getEvaluationDetailsList(
        courseId: String, startTime: String, endTime: String, ) {
        // This follows the same state sequence as getEvaluationList, but it writes only to the
        // details state.
        viewModelScope.launch {
            httpService.getCourseEvaluationDetailsData(
                courseId,
                startTime,
                endTime,
            ).onStart {
                _evaluationDetailsListData.value =
                    _evaluationDetailsListData.value.copy(pageState = PageState.ShowLoading)
            }.onCompletion {
                yield()
                _evaluationDetailsListData.value =
                    _evaluationDetailsListData.value.copy(pageState = PageState.HideLoading)
            }.catch { e ->
                e.show()
                // Error code 199 becomes Empty with isEmpty true, and every other failure becomes
                // Error. In both cases the previous listData is left in place.
                if (e.errorCode == 199) {
                    _evaluationDetailsListData.value =
                        _evaluationDetailsListData.value.copy(
                            isEmpty = true,
                            pageState = PageState.Empty,
                            errorMsg = e.errorMsg
                        )
                } else {
                    _evaluationDetailsListData.value =
                        _evaluationDetailsListData.value.copy(
                            pageState = PageState.Error,
                            errorMsg = e.errorMsg
                        )
                }
            }.collect {
                // Each emission replaces the whole details list. A null or empty list sets isEmpty
                // to true while pageState is still Success.
                _evaluationDetailsListData.value =
                    _evaluationDetailsListData.value.copy(
                        isFirst = false,
                        isEmpty = it.isNullOrEmpty(),
                        listData = it,
                        pageState = PageState.Success
                    )
            }
        }
    }
}
