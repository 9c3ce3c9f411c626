/*
 * Loads and saves the venue's queue settings for the UI through HttpService. getQueueSetting
 * publishes the loaded bean into a StateFlow, and setQueueSetting sends six string fields and
 * reports success or failure through a SharedFlow. Both run in viewModelScope, and errors go to
 * show() before a fallback value is published.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.QueueSettingBean
import com.example.administrator.yiqilianyogaapplication.http.show
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * @Description: 排队设置
 */
class QueueSettingViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {
    /**
     * Starts as null, and a failed load resets it to null, so observers cannot tell "not loaded
     * yet" from "load failed".
     */
    private val _getQueueSettingData: MutableStateFlow<QueueSettingBean?> =
        MutableStateFlow(null)
    val getQueueSettingData = _getQueueSettingData.asStateFlow()

    /**
     * Has no replay, so only collectors active at emit time receive a result; later subscribers
     * miss it.
     */
    private val _setQueueSettingData: MutableSharedFlow<Boolean> =
        MutableSharedFlow()
    val setQueueSettingData = _setQueueSettingData.asSharedFlow()

    fun getQueueSetting() {
        viewModelScope.launch {
            httpService.getQueueSetting().catch {
                it.show()
                _getQueueSettingData.value = null
            }.collect {
                _getQueueSettingData.value = it
            }
        }
    }

    fun setQueueSetting(queueOpen: String,
        queuingNumber: String,
        stopQueuing: String,
        stopCandidate: String,
        numberCardPriorityCandidate: String,
        storedValueCardPriorityCandidate: String) {
        viewModelScope.launch {
            httpService.setQueueSetting(queueOpen, queuingNumber, stopQueuing, stopCandidate, numberCardPriorityCandidate, storedValueCardPriorityCandidate).catch {
                it.show()
                _setQueueSettingData.emit(false)
            }.collect {
                // Emits true once per item the request flow emits; a flow that completes without
                // emitting reports nothing.
                _setQueueSettingData.emit(true)
            }
        }
    }
}
