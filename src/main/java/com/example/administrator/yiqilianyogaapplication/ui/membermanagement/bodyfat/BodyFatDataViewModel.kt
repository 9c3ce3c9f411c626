/*
 * Loads a member's body-fat measurements through HttpService flows and turns each result into
 * flows the UI collects. The latest score is kept as a string state and the measurement list as a
 * paged UI state. Report, composition and chart URLs go out as one-shot events. Each public method
 * launches its own coroutine in viewModelScope and reports failures through show(). A successful
 * delete reloads the list from its first page, so deletes and paging share one page counter.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodyfat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.BodyFatBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@HiltViewModel
class BodyFatDataViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Holds the raw "score" value as a string. It starts at "0", and a failed request leaves the
     * last value in place.
     */
    private val _fatScore = MutableStateFlow("0")
    val fatScore: StateFlow<String> = _fatScore.asStateFlow()

    private val _bodyFatList = MutableStateFlow(ListDataUiStateV2<BodyFatBean>())
    val bodyFatList: StateFlow<ListDataUiStateV2<BodyFatBean>> = _bodyFatList.asStateFlow()

    /**
     * Has no replay and no buffer, so a URL emitted while nothing is collecting is dropped. The
     * number in ReportData marks the source: 1 is the health report, 2 is the composition details
     * and 3 is the chart.
     */
    private val _bodyReportData = MutableSharedFlow<ReportData>()
    val bodyReportData: SharedFlow<ReportData> = _bodyReportData.asSharedFlow()

    /**
     * Shared by every getFatDataList call, including the reload after a delete, so overlapping
     * loads all move the same counter.
     */
    private val pageInfo = PageInfo()

    fun getFatData(userId: String) {
        viewModelScope.launch {
            httpService.getMeasurementFatData(userId)
                .catch {
                    it.show()
                }
                .collect {
                    _fatScore.value = getJsonFromKey(it, "score")
                }
        }
    }

    /**
     * 获取体脂数据列表
     */
    fun getFatDataList(userId: String, isRefresh: Boolean = true) {
        // Paging state is moved before launching, so the page sent in the request is the one reset
        // to or advanced to here; a load-more that fails with an error moves the counter back.
        val previousPage = pageInfo.page
        // A refresh resets the counter and a load-more advances it before the request is built.
        if (isRefresh) pageInfo.reset() else pageInfo.nextPage()
        viewModelScope.launch {
            httpService.getMeasurementFatDataList(userId, pageInfo.page)
                .onStart {
                    // Only a refresh shows the loading state.
                    if (isRefresh) {
                        _bodyFatList.value = _bodyFatList.value.copy(
                            pageState = PageState.ShowLoading
                        )
                    }
                }.onCompletion {
                    // This sits upstream of catch, so on failure it runs before catch and
                    // HideLoading is then replaced by Empty or Error. On success it runs after the
                    // collected page, replacing Success with HideLoading. yield first lets other
                    // queued coroutines run.
                    yield()
                    _bodyFatList.value = _bodyFatList.value.copy(
                        pageState = PageState.HideLoading
                    )
                }
                .catch {
                    it.show()
                    // 199: the server has no data for this page
                    if (it.getErrorCode() == 199) {
                        _bodyFatList.value = _bodyFatList.value.copy(
                            isFirst = pageInfo.isFirstPage(),
                            errorMsg = it.getErrorMsg(),
                            pageState = PageState.Empty
                        )
                    } else {
                        if (!isRefresh) {
                            // Restores the page held before this load-more by resetting and
                            // stepping forward until the saved value is reached.
                            pageInfo.reset()
                            while (pageInfo.page != previousPage) pageInfo.nextPage()
                        }
                        _bodyFatList.value = _bodyFatList.value.copy(
                            errorMsg = it.getErrorMsg(),
                            pageState = PageState.Error
                        )
                    }
                }
                .collect {
                    // A page of fewer than 10 items ends paging; for example, 7 items sets
                    // hasNotMore. A full page of exactly 10 still assumes there is more. isRefresh
                    // records which kind of load produced listData.
                    _bodyFatList.value = _bodyFatList.value.copy(
                        isRefresh = isRefresh,
                        hasNotMore = it.size < 10,
                        listData = it,
                        isFirst = pageInfo.isFirstPage(),
                        pageState = PageState.Success
                    )
                }
        }
    }

    /**
     * 删除体脂数据
     */
    fun deleteFatData(fatDatId: String, userId: String) {
        viewModelScope.launch {
            httpService.deleteFatData(fatDatId)
                .catch {
                    it.show()
                }
                .collect {
                    // Uses the default isRefresh, so the list restarts from its first page after
                    // every successful delete.
                    getFatDataList(userId)
                }
        }
    }

    /**
     * 获取身体组织成分数据
     */
    fun getBodyFatDataDetails(fatDatId: String) {
        viewModelScope.launch {
            httpService.getBodyFatDataDetails(fatDatId)
                .catch {
                    it.show()
                }.collect {
                    _bodyReportData.emit(ReportData(getJsonFromKey(it, "url"), 2))
                }
        }
    }

    /**
     * 获取体脂健康报告
     */
    fun getBodyFatHealthReport(fatDatId: String) {
        viewModelScope.launch {
            httpService.getBodyFatHealthReport(fatDatId)
                .catch {
                    it.show()
                }.collect {
                    _bodyReportData.emit(ReportData(getJsonFromKey(it, "url"), 1))
                }
        }
    }

    /**
     * 获取体脂图表
     */
    fun getBodyFatChat(userId: String) {
        viewModelScope.launch {
            httpService.getBodyFatChat(userId)
                .catch {
                    it.show()
                }.collect {
                    _bodyReportData.emit(ReportData(getJsonFromKey(it, "url"), 3))
                }
        }
    }
}
