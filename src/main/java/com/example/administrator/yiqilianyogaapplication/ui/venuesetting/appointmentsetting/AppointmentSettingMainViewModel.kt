/*
 * Starts network requests through the injected HttpService inside viewModelScope, so they are
 * cancelled when the ViewModel is cleared. Each function launches its own coroutine that collects
 * one of the service's flows, and the catch stage keeps upstream exceptions from reaching the
 * launched coroutine.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class AppointmentSettingMainViewModel @Inject constructor(
    private val httpService: HttpService,
) : ViewModel() {


    fun getYuYueByInfo() {

        viewModelScope.launch {
            httpService
                .getSystemSetInfo()
                .catch {

                }.collect {

                }
        }
    }

    fun getSystemSetInfo() {

        viewModelScope.launch {
            httpService
                .getYuYueByInfo()
                .catch {

                }.collect {

                }
        }
    }


}
