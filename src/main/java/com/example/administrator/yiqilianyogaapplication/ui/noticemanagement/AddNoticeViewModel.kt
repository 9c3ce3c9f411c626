/*
 * Sends a notice to HttpService on the view model's coroutine scope and reports the outcome as an
 * Int on a shared flow that the screen collects.
 */
package com.example.administrator.yiqilianyogaapplication.ui.noticemanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.show
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class AddNoticeViewModel @Inject constructor(

    private val httpService: HttpService
) : ViewModel() {
    /**
     * With no replay or buffer, a result emitted while nothing is collecting is dropped.
     */
    private val _addNoticeData = MutableSharedFlow<Int>()
    val addNoticeData: SharedFlow<Int> = _addNoticeData.asSharedFlow()
    fun addNotice(title: String, content:String, status:Int, noticeId: String){
        viewModelScope.launch {
            // emits 0 on failure, otherwise the requested status
            httpService.addNotice(title, content, status, noticeId).catch {
                it.show()
                _addNoticeData.emit(0)
            }
                .collect{
                    // Runs once for each value the request flow yields and ignores the response,
                    // so a call with status 2 emits 2.
                    _addNoticeData.emit(status)
                }
        }
    }

}
