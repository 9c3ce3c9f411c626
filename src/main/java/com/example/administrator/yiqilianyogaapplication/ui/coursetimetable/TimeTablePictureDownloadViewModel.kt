/*
 * Loads the timetable download settings through HttpService and keeps the latest result in a
 * StateFlow for the UI to observe. Each call launches a collection in viewModelScope, and every
 * emitted bean replaces the value. On an upstream error, the error is shown and the value is reset
 * to null, so null means either not loaded or failed.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.TimeTaDownloadSettingBean
import com.example.administrator.yiqilianyogaapplication.http.show

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class TimeTablePictureDownloadViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {

    private val _downloadSettingData = MutableStateFlow<TimeTaDownloadSettingBean?>(null)
    val downloadSettingData: StateFlow<TimeTaDownloadSettingBean?> = _downloadSettingData.asStateFlow()

    fun getTimeTablePictureDownloadSetting() {
        viewModelScope.launch {
            httpService.getTimeTableDownloadSetting()
                .catch {
                    it.show()
                    _downloadSettingData.value = null
                }
                .collect { data ->
                    _downloadSettingData.value = data
                }
        }
    }
}
