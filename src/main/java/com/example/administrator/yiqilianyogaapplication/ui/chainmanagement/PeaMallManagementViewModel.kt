/*
 * Loads the mall venue list through HttpService and republishes it on one shared flow. Each item
 * is tagged so collectors can tell a venue list (type 1) from a QR code (type 2). A failed list
 * load falls back to fetching the QR code, and a successful save reloads the list, so every path
 * ends on the same flow.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.show
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PeaMallManagementViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    /**
     * With no replay buffer, values emitted while nothing collects are dropped, so the UI must
     * subscribe before calling getMallManagement.
     */
    private val _venueListData = MutableSharedFlow<PeaMallManagementUiData>()

    val venueListData: SharedFlow<PeaMallManagementUiData> = _venueListData.asSharedFlow()

    fun getMallManagement() {
        viewModelScope.launch {
            httpService.getPeaMallManagement().catch {
                it.show()
                // If the venue list can't be loaded, load the mall QR code instead
                getPeaMallQrCode()
            }.collect {
                _venueListData.emit(PeaMallManagementUiData(data = it.list, type = 1))
            }
        }
    }

    fun setMallManagement(venues: Map<String, Map<String, Any>>) {
        viewModelScope.launch {
            // On failure, nothing is emitted and the list is not reloaded.
            httpService.setPeaMallManagement(venues).catch {
                it.show()
            }.collect {
                getMallManagement()
            }
        }
    }

    private fun getPeaMallQrCode() {
        viewModelScope.launch {
            httpService.getPeaMallQrCode().catch {
                it.show()
            }.collect {
                _venueListData.emit(PeaMallManagementUiData(type = 2, qrCode = it))
            }
        }
    }
}
