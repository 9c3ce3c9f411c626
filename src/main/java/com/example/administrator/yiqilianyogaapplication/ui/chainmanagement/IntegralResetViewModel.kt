/*
 * Loads the venue list and runs integral resets through HttpService flows, collected in
 * viewModelScope. The venue list is exposed as a StateFlow that holds the latest list. Reset
 * outcomes go out as one-off IntegralResetUiData events on a SharedFlow, so the UI can react to
 * each call.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ParseExceptionExt
import com.example.administrator.yiqilianyogaapplication.http.bean.ApplyVenueListBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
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

class IntegralResetViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Starts empty and goes back to empty on failure, so the UI never keeps a stale list.
     */
    private val _venueListData = MutableStateFlow<List<ApplyVenueListBean>>(emptyList())
    val venueListData: StateFlow<List<ApplyVenueListBean>> = _venueListData.asStateFlow()

    /**
     * With the default replay of 0, an event emitted while nothing collects is not delivered
     * later.
     */
    private val _integralResetData = MutableSharedFlow<IntegralResetUiData>()
    val integralResetData: SharedFlow<IntegralResetUiData> = _integralResetData.asSharedFlow()

    fun getVenueList() {
        viewModelScope.launch {
            // catch only handles errors from the upstream request flow. It shows the error, then
            // clears the list.
            httpService.getVenueList().catch {
                show(it)
                _venueListData.value = emptyList()
            }.collect {
                _venueListData.value = it
            }
        }
    }

    /**
     * Emits one event per call: type 1 on success, type 2 for error code 2006, and type 3 for any
     * other error. Each event carries venueIds back to the UI.
     */
    fun integralReset(venueIds: String, time: String, note: String, confirm: Boolean = false) {
        viewModelScope.launch {
            httpService.integralReset(venueIds, time, note, confirm)
                .catch {
                    // Error code 2006 carries extra data that the UI needs to show
                    if (it.getErrorCode() == 2006) {
                        // The cast expects every 2006 error to be a ParseExceptionExt. Double
                        // quotes are stripped from its tdata before it reaches the UI.
                        _integralResetData.emit(
                            IntegralResetUiData(
                                2,
                                (it as ParseExceptionExt).tdata.replace("\"", ""),
                                venueIds
                            )
                        )
                    } else {
                        // The type 3 event is emitted before the error is shown.
                        _integralResetData.emit(IntegralResetUiData(3, "", venueIds))
                        show(it)
                    }

                }.collect {
                    // Emits a type 1 event for each value the request flow yields. The value
                    // itself is not read.
                    _integralResetData.emit(IntegralResetUiData(1, "成功", venueIds))
                }
        }
    }
}
