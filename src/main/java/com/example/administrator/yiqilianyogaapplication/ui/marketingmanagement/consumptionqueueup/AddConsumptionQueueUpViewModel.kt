/*
 * The view model sends a consumption-free marketing setup to the server and reports each outcome
 * as a boolean on a shared flow. addConsumptionFreeData launches a coroutine in viewModelScope and
 * collects the request flow from httpService, emitting true for each value and false on failure.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.show
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class AddConsumptionQueueUpViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {

    /**
     * With no replay, a result emitted while nothing collects is dropped, so observers must
     * already be collecting when addConsumptionFreeData is called.
     */
    private val _addConsumptionFree = MutableSharedFlow<Boolean>()
    val addConsumptionFree: SharedFlow<Boolean> = _addConsumptionFree.asSharedFlow()

    fun addConsumptionFreeData(
        merchandiseId: String,
        merchandiseName: String,
        chooseMarketingTypeId: String,
        startTime: String,
        endTime: String,
        freeAdmissionRatio: String,
        rebateRatio: String,
        rebateUpperLimit: String,
        rebateMode: String,
        note: String
    ) {
        viewModelScope.launch {
            httpService.addConsumptionFree(
                merchandiseId,
                merchandiseName,
                chooseMarketingTypeId,
                startTime,
                endTime,
                freeAdmissionRatio,
                rebateRatio,
                rebateUpperLimit,
                rebateMode,
                note
            ).catch { ex ->
                    ex.show()
                // A failure that follows a value yields false after true.
                _addConsumptionFree.emit(false)
            }.collect {
                // Emits true once per value the request flow yields.
                _addConsumptionFree.emit(true)
            }
        }
    }
}
