/*
 * Loads the sort order of one column's videos from HttpService and saves a reordered list back.
 * The load runs as a flow in viewModelScope. Each stage writes a copy of the single
 * ListDataUiStateV2 held in a MutableStateFlow, which the UI reads through the read-only
 * columnListData. Saving does not touch that state, and its failures are only shown.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.SpecialColumnVideoSortBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class SpecialColumnVideoCourseSortViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Every update copies the current value, so fields not named in a step keep what earlier steps
     * wrote.
     */
    private val _columnListData = MutableStateFlow(ListDataUiStateV2<SpecialColumnVideoSortBean>())
    val columnListData = _columnListData.asStateFlow()

    fun getColumnSortList(columnId: String) {
        viewModelScope.launch {
            httpService.getVideoColumnListSortData(columnId)
                .onStart { _columnListData.value = _columnListData.value.copy(pageState = PageState.ShowLoading) }
                .onCompletion {
                    // This runs after both success and failure. On failure it runs before catch,
                    // so the Empty or Error state set there replaces HideLoading. On success the
                    // final state is HideLoading, with the loaded list kept.
                    yield()
                    _columnListData.value = _columnListData.value.copy(pageState = PageState.HideLoading)
                }.catch { exception ->
                    exception.show()
                    // Error code 199 is shown as an empty list with its message, not as an error
                    // page.
                    if (exception.getErrorCode() == 199) {
                        _columnListData.value = _columnListData.value.copy(
                            isEmpty = true,
                            pageState = PageState.Empty,
                            errorMsg = exception.getErrorMsg()
                        )
                    } else {
                        _columnListData.value = _columnListData.value.copy(
                            pageState = PageState.Error,
                            errorMsg = exception.getErrorMsg()
                        )
                    }
                }.collect { data ->
                    _columnListData.value = _columnListData.value.copy(
                        isEmpty = data.isEmpty(),
                        listData = data,
                        pageState = PageState.Success
                    )
                }
        }
    }

    /**
     * Sends the new order and discards the response; errors are shown, but columnListData is left
     * unchanged.
     */
    fun setVideoColumnSort(columnId: String, sortData: List<Map<String, Any>>) {
        viewModelScope.launch {
            httpService.setVideoColumnSort(columnId, sortData)
                .catch { exception -> exception.show() }
                .collect {}
        }
    }
}
