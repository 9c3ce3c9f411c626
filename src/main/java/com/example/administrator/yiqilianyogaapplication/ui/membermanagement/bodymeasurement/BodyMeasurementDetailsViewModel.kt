/*
 * Loads one body measurement record and deletes records through HttpService, exposing results to
 * the UI as flows. Details go into a StateFlow that holds null until a load succeeds, while delete
 * outcomes are sent as true or false events on a SharedFlow with no replay.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodymeasurement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.UserBodyMeasurementDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.show
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class BodyMeasurementDetailsViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    private val _bodyDetails = MutableStateFlow<UserBodyMeasurementDetailsBean?>(null)
    val bodyDetails = _bodyDetails.asStateFlow()
    private val _deleteBodyMeasurement = MutableSharedFlow<Boolean>()
    val deleteBodyMeasurement = _deleteBodyMeasurement.asSharedFlow()
    fun bodyMeasurementDetails(userId: String, bodyMeasurementId: String) {
        viewModelScope.launch {
            httpService.userBodyMeasurementDetails(userId, bodyMeasurementId)
                .catch {
                    // On failure the error is shown and bodyDetails keeps its previous value,
                    // which may still be null.
                    show(it)
                }
                .collect {
                    _bodyDetails.value = it
                }
        }
    }

    fun deleteMeasurement(bodyMeasurementId: String) {
        viewModelScope.launch {
            httpService.deleteBodyMeasurementData(bodyMeasurementId)
                .catch {
                    show(it)
                    // With no replay or buffer, a result emitted while nothing is collecting is
                    // lost.
                    _deleteBodyMeasurement.emit(false)
                }.collect {
                    // True is sent once for each value the delete flow produces.
                    _deleteBodyMeasurement.emit(true)
                }
        }
    }
}
