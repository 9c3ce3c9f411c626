/*
 * Fetches a coach's appointment QR-code url over HTTP and publishes it to observers through a
 * shared flow. Each getCodeUrl call runs in the view-model scope, and a success emits the
 * response's "xcx_qrcode" value. Every failure is shown, and the shared retry counter decides
 * between another attempt and an empty-string emit.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CoachAppointmentCodeViewModel @Inject constructor(private val httpService: HttpService):ViewModel
(){
    // Kept across retries: four straight 199 errors raise it to 4, which is above 3, so an empty
    // url is emitted and it resets.
    private var count =0
    // With no replay, a value emitted while nothing is collecting is dropped.
    private val _coachCodeUrl= MutableSharedFlow<String>()
    val coachCodeUrl=_coachCodeUrl.asSharedFlow()
    fun getCodeUrl(coachId: String){
        viewModelScope.launch {
            httpService.getCoachAppointmentCode(coachId)
                .catch {
                    it.show()
                    // error code 199: retry after a delay, giving up with an empty url after more than 3 attempts
                    if (it.getErrorCode()==199){
                        count++
                        if (count>3){
                            count=0
                            _coachCodeUrl.emit("")
                        }else{
                            delay(2500)
                            // Starts a fresh coroutine, so this catch block finishes without
                            // waiting for the retry.
                            getCodeUrl(coachId)
                        }
                    }else{
                        count=0
                        _coachCodeUrl.emit("")
                    }
                }
                .collect {
                    _coachCodeUrl.emit(getJsonFromKey(it, "xcx_qrcode"))
                }
        }
    }
}
