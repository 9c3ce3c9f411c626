/*
 * Loads venue business totals and chart data through HttpService and exposes each as a StateFlow
 * for the UI. Each getter launches in viewModelScope, so requests end when the view model is
 * cleared, and repeated calls run side by side, with the last to finish winning. The chart path
 * also tracks loading, empty, success and error states.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.business

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.BusinessChartBean
import com.example.administrator.yiqilianyogaapplication.http.bean.BusinessStatisticBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.github.mikephil.charting.data.BarEntry
import dagger.hilt.android.lifecycle.HiltViewModel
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
import javax.inject.Inject
import kotlin.math.max

@HiltViewModel
class VenueBusinessStatisticsViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {


    /**
     * Null both before the first load and after a failed request.
     */
    private val _businessStatistics = MutableStateFlow<BusinessStatisticBean?>(null)
    val businessStatistics: StateFlow<BusinessStatisticBean?> = _businessStatistics.asStateFlow()

    fun getBusinessStatistics(timeType: Int){
        viewModelScope.launch(){
            httpService.getBusinessStatisticsData(timeType)
                .catch {
                    // Because catch sits before collect, it handles failures from the request
                    // flow; the error is shown and the last result is cleared.
                    it.show()
                    _businessStatistics.value = null
                }
                .collect {
                    _businessStatistics.value = it
                }
        }
    }


    /**
     * Every update below copies the current value, so fields left out of the copy, such as data
     * while loading, are kept.
     */
    private val _businessChartData = MutableStateFlow(UiDataState<BusinessChartBean?>(data = null))
    val businessChartData: StateFlow<UiDataState<BusinessChartBean?>> = _businessChartData.asStateFlow()

    fun getBusinessChartData(type: Int){
        viewModelScope.launch {
             httpService.getBusinessChartData(type)
                 .map {
                     with(it){
                         // Bar entries per item; values below 0.01 are drawn as 0.01
                         if (list.isNotEmpty()){
                             // The x value is the item's position. For example, index 2 with
                             // courseNum 0 becomes BarEntry(2f, 0.01f). The bean is changed in
                             // place and returned, and an empty list leaves both lists as
                             // received.
                             courseNumberList = list.mapIndexed { index, bean ->
                                 BarEntry(index.toFloat(), max(0.01f, bean.courseNum.toFloat()))
                             }
                             coursePeopleNumberList = list.mapIndexed { index, bean ->
                                 BarEntry(index.toFloat(), max(0.01f, bean.shangkeNum.toFloat()))
                             }
                         }
                         this
                     }
                 }
                 .flowOn(Dispatchers.IO)
                 .onStart {
                     _businessChartData.value = _businessChartData.value.copy(pageState = PageState.ShowLoading)
                 }
                 .onCompletion {
                     // This runs before catch, on both success and failure. After success, yield
                     // lets a UI collector see Success or Empty before HideLoading replaces it.
                     // After failure, catch then sets Error, which stays.
                     yield()
                     _businessChartData.value = _businessChartData.value.copy(pageState = PageState.HideLoading)
                 }
                 .catch {
                     it.show()
                     _businessChartData.value = _businessChartData.value.copy(
                         pageState = PageState.Error,
                         errorMsg = it.getErrorMsg()
                     )
                 }
                 .collect {
                     // An empty list gives Empty, but the data is still stored.
                     _businessChartData.value = _businessChartData.value.copy(
                         data = it,
                         pageState = if (it.list.isEmpty()) PageState.Empty else PageState.Success
                     )
                 }
        }
    }
}
