/*
 * Runs a card-deletion flow gated by a verification code sent to the venue owner's phone. getPhone
 * loads the phone into a StateFlow and then requests a code for it. deleteCard sends the card id
 * and code to one of two delete endpoints. Each request reports its outcome as a true or false
 * event, with failures first shown to the user.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel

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

class DeleteCardVerificationViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {
    /**
     * Reset to empty when the phone lookup fails, so an earlier number is not kept.
     */
    private val _venuePhoneData = MutableStateFlow("")
    val venuePhoneData: StateFlow<String> = _venuePhoneData.asStateFlow()
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, so the UI must
     * be collecting before requests start.
     */
    private val _sendCodeData = MutableSharedFlow<Boolean>()
    val sendCodeData: SharedFlow<Boolean> = _sendCodeData.asSharedFlow()
    private val _deleteCard = MutableSharedFlow<Boolean>()
    val deleteCard: SharedFlow<Boolean> = _deleteCard.asSharedFlow()

    // Loads the venue owner's phone and immediately requests a verification code for it
    fun getPhone() {
        viewModelScope.launch {
            httpService.getVenueOwnerPhone().catch {
                it.show()
                _venuePhoneData.value = ""
            }.collect {
                _venuePhoneData.value = it.guanzhuPhone
                // Runs in its own coroutine, so the send-code result arrives on sendCodeData
                // separately from the phone value.
                getVerificationCode(it.guanzhuPhone)
            }
        }
    }

    /**
     * The flag picks the endpoint: deleteCard("7", "1234", false) calls deleteVenueCard.
     */
    fun deleteCard(cardId: String, code: String, generalCardType: Boolean) {
        if (generalCardType) {
            deleteGeneralCard(cardId, code)
        } else {
            deleteVenueCard(cardId, code)
        }
    }

    private fun deleteVenueCard(cardId: String, code: String) {
        viewModelScope.launch {
            httpService.deleteVenueCard(cardId, code).catch {
                it.show()
                _deleteCard.emit(false)
            }.collect {
                _deleteCard.emit(true)
            }
        }
    }

    private fun deleteGeneralCard(cardId: String, code: String) {
        viewModelScope.launch {
            httpService.deleteGeneralCard(cardId, code).catch {
                it.show()
                _deleteCard.emit(false)
            }.collect {
                _deleteCard.emit(true)
            }
        }
    }

    /**
     * Public, so the screen can call it again with the stored phone to resend a code.
     */
    fun getVerificationCode(phone: String) {
        viewModelScope.launch {
            httpService.getDeleteVerificationCode("delCardTypecode", phone).catch {
                it.show()
                _sendCodeData.emit(false)
            }.collect {
                _sendCodeData.emit(true)
            }
        }
    }
}
