/*
 * Loads card consumption statistics for a date range and set of venues, and exposes loading,
 * success, empty and error states through one StateFlow that a screen observes. Each request runs
 * in viewModelScope and collects the service flow: onStart shows loading, collect stores the list,
 * catch maps failures to Empty or Error, and onCompletion hides loading. Every update uses copy,
 * so fields that a step does not set keep their previous values.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.consumptioncard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.CardConsumptionBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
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

class CardConsumptionStatisticsViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {
    private val _getCardConsumptionData = MutableStateFlow(ListDataUiStateV2<CardConsumptionBean>())
    val getCardConsumptionData: StateFlow<ListDataUiStateV2<CardConsumptionBean>> = _getCardConsumptionData.asStateFlow()
    /**
     * Each call launches its own coroutine, so overlapping calls all write to the same state and
     * the last write wins.
     */
    fun getCardConsumptionData(type:Int, startTime:String, endTime:String, chain:Boolean,venueIds:String) {
        viewModelScope.launch {
            httpService.getCardConsumptionData(type,startTime, endTime, chain,venueIds)
                .onStart {
                    _getCardConsumptionData.value = _getCardConsumptionData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // onCompletion sits upstream of catch and runs after the last emission, so
                    // HideLoading replaces Success. Yielding first gives a UI collector a chance
                    // to see Success before this conflated value is overwritten.
                    yield()
                    _getCardConsumptionData.value = _getCardConsumptionData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    it.show()
                    //业务出错
                    if (it.getErrorCode() == 199){
                        _getCardConsumptionData.value = _getCardConsumptionData.value.copy(pageState = PageState.Empty, errorMsg = it.getErrorMsg())
                    }else{
                        _getCardConsumptionData.value = _getCardConsumptionData.value.copy(pageState = PageState.Error, errorMsg = it.getErrorMsg())
                    }
                }.collect {
                    // Each emitted list replaces the stored list.
                    _getCardConsumptionData.value = _getCardConsumptionData.value.copy(isEmpty = false, listData = it, pageState = PageState.Success)
                }
        }
    }
}
