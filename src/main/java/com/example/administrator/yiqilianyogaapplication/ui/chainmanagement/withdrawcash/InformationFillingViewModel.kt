/*
 * Exposes the withdrawal setting progress to the UI as a stream of strings.
 * getWithdrawalSettingStatus starts a request on HttpService inside viewModelScope and re-emits
 * each value it yields into a private MutableSharedFlow. Observers read it through the read-only
 * withdrawalSettingStatus. A failed request is reported through show and turned into one
 * empty-string emission. Observers must be collecting before the call, because nothing is
 * replayed.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.withdrawcash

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

class InformationFillingViewModel @Inject constructor(
    private val httpService: HttpService,
) : ViewModel() {
    
    /**
     * Built with the defaults, so it has no replay and no buffer: emit suspends until every
     * current subscriber takes the value, and a value emitted with no subscriber is dropped.
     */
    private val _withdrawalSettingStatus = MutableSharedFlow<String>()
    val withdrawalSettingStatus: SharedFlow<String> = _withdrawalSettingStatus.asSharedFlow()
    
    // Loads the withdrawal setting progress; on failure shows the error and emits an empty status.
    @JvmName("loadWithdrawalSettingStatus")
    fun getWithdrawalSettingStatus() {
        // The request is cancelled when the ViewModel is cleared. Each call launches a separate
        // collection, so repeated calls can interleave their emissions.
        viewModelScope.launch {
            httpService.getWithdrawalSettingProgress()
                .catch {
                    show(it)
                    _withdrawalSettingStatus.emit("")
                }
                .collect {
                    _withdrawalSettingStatus.emit(it)
                }
        }
    }

}
