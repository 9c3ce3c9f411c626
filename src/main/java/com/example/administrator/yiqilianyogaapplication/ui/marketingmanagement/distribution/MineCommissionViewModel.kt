/*
 * Keeps commission data for a screen in a StateFlow and loads it, or requests a withdrawal,
 * through HttpService. getMineCommissionData collects the service flow into that state and resets
 * it to null on failure. withdrawMineCommission reloads the data for the given range after each
 * emitted result.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.MineCommissionBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.toast
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MineCommissionViewModel@Inject constructor(
    private val httpService: HttpService
):ViewModel(){

    /**
     * Null before the first load and after a failed one.
     */
    private val _mineCommissionData = MutableStateFlow<MineCommissionBean?>(null)
    val mineCommissionData:StateFlow<MineCommissionBean?> = _mineCommissionData.asStateFlow()

    /**
     * Each call launches its own coroutine, so overlapping calls may finish in any order and the
     * last write wins.
     */
    fun getMineCommissionData(startTime:String,endTime:String){
        viewModelScope.launch {
            httpService.getMineCommissionData(startTime,endTime)
                .catch {
                    it.show()
                    _mineCommissionData.value = null
                }
                .collect {
                    _mineCommissionData.value = it
                }
        }
    }

    /**
     * The range is not sent with the withdrawal; it only drives the refresh afterward.
     */
    fun withdrawMineCommission(startTime:String,endTime:String){
        viewModelScope.launch {
            httpService.withdrawMineCommission()
                .catch {
                    it.show()
                }
                .collect {
                    // Launches a separate load and does not wait for it before the toast.
                    getMineCommissionData(startTime,endTime)
                    "申请成功".toast()
                }
        }
    }
}
