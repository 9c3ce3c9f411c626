/*
 * Loads the timetable background pictures from the HTTP service and exposes them to the UI as one
 * state flow. Each step copies the current state, so fields it does not set keep their earlier
 * values.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.TimeTableBackgroundPicBean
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

class ChooseTimeTableBackgroundViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    /**
     * Starts as an empty state. Only this class writes it, and the UI reads it through
     * backgroundList.
     */
    private val _backgroundList = MutableStateFlow(
        ListDataUiStateV2<TimeTableBackgroundPicBean>()
    )
    val backgroundList: StateFlow<ListDataUiStateV2<TimeTableBackgroundPicBean>>
        = _backgroundList.asStateFlow()

    fun loadBackgroundList() {
        viewModelScope.launch {
            //请求数据
            httpService.getTimeTableDownloadBackground()
                .onStart {
                    _backgroundList.value =
                        _backgroundList.value.copy(pageState = PageState.ShowLoading)
                }.onCompletion {
                    // Suspends once so collectors can see the Success state before HideLoading
                    // replaces it, because a StateFlow keeps only its latest value.
                    yield()
                    _backgroundList.value =
                        _backgroundList.value.copy(pageState = PageState.HideLoading)
                }.catch {
                    show(it)
                }.collect {
                    // Each emission replaces the whole list rather than adding to it.
                    _backgroundList.value =
                        _backgroundList.value.copy(listData = it, pageState = PageState.Success)
                }
        }
    }
}
