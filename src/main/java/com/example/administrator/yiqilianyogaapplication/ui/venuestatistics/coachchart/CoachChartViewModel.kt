/*
 * Fetches coach statistics for a given type, turns each list item into two bar chart entries, and
 * publishes them with a page state through one StateFlow. A call moves the state through
 * ShowLoading, then Success or Empty with the data, then HideLoading. A failure ends on Error with
 * a message instead, because catch runs after onCompletion.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coachchart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.BarEntry
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.CoachChartBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class CoachChartViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {
    /**
     * Each update copies the current value, so earlier data and error text carry over into later
     * states.
     */
    private val _coachChartData = MutableStateFlow(UiDataState<CoachChartBean?>(data = null))
    val coachChartData: StateFlow<UiDataState<CoachChartBean?>> = _coachChartData.asStateFlow()

    /**
     * Each call launches its own collection in viewModelScope, which is cancelled when the
     * ViewModel is cleared.
     */
    fun getCoachChartData(type: Int) {
        viewModelScope.launch {
            httpService.getCoachChartData(type)
                .map {
                    if (it.list.isNotEmpty()) {
                        // The x value is the item's index, so entry i in both lists refers to the
                        // same item. A courseNum of 0 becomes 0.01, while 5 stays 5.0.
                        it.attendanceList = it.list.mapIndexed { index, data ->
                            BarEntry(
                                index.toFloat(),
                                data.courseNum.toFloat().coerceAtLeast(0.01f)//这里防止数据为0出现bug
                            )

                        }
                        // Built the same way from shangkeNum, also floored at 0.01.
                        it.coursePeopleNumberList = it.list.mapIndexed { index, data ->
                            BarEntry(
                                index.toFloat(),
                                data.shangkeNum.toFloat().coerceAtLeast(0.01f)
                            )
                        }
                    }
                    it
                }
                .flowOn(Dispatchers.IO)
                .onStart {
                    _coachChartData.value = _coachChartData.value.copy(
                        pageState = PageState.ShowLoading
                    )
                }.onCompletion {
                    // Lets other coroutines run before the loading flag is replaced, so collectors
                    // can see the Success or Empty state first.
                    yield()
                    _coachChartData.value = _coachChartData.value.copy(
                        pageState = PageState.HideLoading
                    )
                }.catch { e ->
                    e.show()
                    // This runs after onCompletion, so on failure Error overwrites HideLoading and
                    // stays.
                    _coachChartData.value = _coachChartData.value.copy(
                        pageState = PageState.Error,
                        errorMsg = e.getErrorMsg()
                    )
                }.collect {
                    // The data stays in place when onCompletion later replaces the page state with
                    // HideLoading.
                    _coachChartData.value = _coachChartData.value.copy(
                        data = it,
                        pageState = if (it.list.isEmpty()) PageState.Empty else PageState.Success
                    )
                }
        }
    }


}
