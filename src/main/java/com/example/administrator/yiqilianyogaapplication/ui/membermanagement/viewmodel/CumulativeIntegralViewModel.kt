/*
 * Loads a user's accumulated-points records page by page and submits point edits, publishing
 * results to the UI through flows. getIntegralRecord picks the page from pageInfo and
 * loadMoreFailed, then maps each stage of the service flow onto the integralRecord state.
 * integralEditor reports each edit as true or false on integralEditor. pageInfo and loadMoreFailed
 * persist across calls, so each call's page depends on how the previous one ended.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.IntegralRecordBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageInfo
import com.example.administrator.yiqilianyogaapplication.other.PageState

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

class CumulativeIntegralViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Every stage writes a copy of the current value, so fields a stage does not set carry over
     * from earlier stages.
     */
    private val _integralRecord = MutableStateFlow(ListDataUiStateV2<IntegralRecordBean>())
    val integralRecord: StateFlow<ListDataUiStateV2<IntegralRecordBean>> = _integralRecord.asStateFlow()

    /**
     * With no replay, a result reaches only collectors active when it is emitted.
     */
    private val _integralEditor = MutableSharedFlow<Boolean>()
    val integralEditor: SharedFlow<Boolean> = _integralEditor.asSharedFlow()

    private val pageInfo = PageInfo()

    // Set when a load-more request fails, so the next load-more asks for the same page again.
    private var loadMoreFailed = false

    /**
     * The page is reset or advanced before the request starts; after a failed load-more the next
     * load-more keeps the same page so no page is skipped.
     */
    fun getIntegralRecord(userId: String, isRefresh: Boolean = true) {
        if (isRefresh) {
            pageInfo.reset()
        } else if (!loadMoreFailed) {
            pageInfo.nextPage()
        }
        // Cleared before each request so only this request's failure decides the next load-more
        // page.
        loadMoreFailed = false
        viewModelScope.launch {
            httpService.getIntegralRecord(userId, pageInfo.page)
                .onStart {
                    if (isRefresh) {
                        // Only a refresh shows loading; a load-more leaves the page state alone
                        // until completion.
                        _integralRecord.value = _integralRecord.value.copy(pageState = PageState.ShowLoading)
                    }
                }
                .onCompletion {
                    // onCompletion sits before catch, so it runs on success and failure alike; on
                    // failure, catch then overwrites HideLoading with Error or Empty.
                    yield()
                    _integralRecord.value = _integralRecord.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    it.show()
                    if (!isRefresh)
                        loadMoreFailed = true
                    // error code 199 is shown as an empty page
                    if (it.getErrorCode() == 199) {
                        // isFirst is set only when this was the first page, so an empty later page
                        // is not treated as an empty record.
                        _integralRecord.value = _integralRecord.value.copy(isFirst = pageInfo.isFirstPage(), pageState = PageState.Empty, errorMsg = it.getErrorMsg())
                    } else {
                        _integralRecord.value = _integralRecord.value.copy(pageState = PageState.Error, errorMsg = it.getErrorMsg())
                    }
                }
                .collect {
                    // A page with fewer than 10 items is taken as the last one, e.g. 7 items sets
                    // hasNotMore, while exactly 10 allows another load-more.
                    _integralRecord.value = _integralRecord.value.copy(isRefresh = isRefresh, hasNotMore = it.size < 10, isFirst = pageInfo.isFirstPage(), listData = it, pageState = PageState.Success)
                }
        }
    }

    fun integralEditor(
        type: String,
        integral: String,//积分数量
        note: String,//备注
        userId: String
    ) {
        viewModelScope.launch {
            httpService.userCumulativeIntegralEditor(type, integral, note, userId)
                .catch {
                    it.show()
                    _integralEditor.emit(false)
                }
                .collect {
                    // Emits true once for each value the service flow produces.
                    _integralEditor.emit(true)
                }
        }
    }
}
