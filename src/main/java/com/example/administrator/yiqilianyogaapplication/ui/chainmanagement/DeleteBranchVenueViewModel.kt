/*
 * Handles deleting a branch venue, which needs a verification code. getPhone loads the owner's
 * phone into venuePhoneData and then asks for a code to be sent to that number. deleteVenue sends
 * the venue id together with a code. Each request runs in viewModelScope, shows any error, and
 * reports true or false on its own flow.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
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

class DeleteBranchVenueViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {
    private val _venuePhoneData = MutableStateFlow<String>("")
    val venuePhoneData = _venuePhoneData.asStateFlow()

    /**
     * These flows have no replay or buffer, so a result emitted while nothing is collecting is
     * lost; observers must subscribe before they trigger the call.
     */
    private val _sendCodeData = MutableSharedFlow<Boolean>()
    val sendCodeData = _sendCodeData.asSharedFlow()

    private val _deleteVenueData = MutableSharedFlow<Boolean>()
    val deleteVenueData = _deleteVenueData.asSharedFlow()

    fun getPhone() {
        viewModelScope.launch {
            httpService.getVenueOwnerPhone()
                .catch {
                    it.show()
                    // On failure the phone resets to an empty string, so a number from an earlier
                    // load is not kept.
                    _venuePhoneData.value = ""
                }.collect { it ->
                    _venuePhoneData.value = it.guanzhuPhone
                    // Send the verification code to the owner's phone right away
                    getVerificationCode(it.guanzhuPhone)
                }
        }
    }

    fun getVerificationCode(phone: String) {
        viewModelScope.launch {
            httpService.getDeleteVerificationCode("delVenue", phone)
                .catch {
                    it.show()
                    _sendCodeData.emit(false)
                }.collect {
                    // Emits true once for each item the code request yields; a failure emits false
                    // instead.
                    _sendCodeData.emit(true)
                }
        }
    }


    fun deleteVenue(venueId: String, code: String) {
        viewModelScope.launch {
            httpService.deleteBranchVenue(venueId, code)
                .catch {
                    it.show()
                    _deleteVenueData.emit(false)
                }.collect {
                    // Emits true for each item the delete request yields.
                    _deleteVenueData.emit(true)
                }
        }
    }
}
