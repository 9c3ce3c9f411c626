/*
 * Loads a member's appointment calendar for a time value, turns each day entry into a
 * calendar-view Calendar carrying its count as the scheme, and publishes the bean through a
 * StateFlow. The request flow is transformed and collected inside viewModelScope. Failures are
 * shown to the user and leave the current state unchanged.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentCalendarBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.haibin.calendarview.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AppointmentCalendarViewModel @Inject constructor(private val httpService: HttpService) :
        ViewModel() {

    /**
     * Stays null until the first successful load; each later load replaces the whole bean.
     */
    private val _calendarList: MutableStateFlow<AppointmentCalendarBean?> = MutableStateFlow(null)
    private val calendarList: StateFlow<AppointmentCalendarBean?> = _calendarList.asStateFlow()

    fun getCalendarList() = calendarList


    /**
     * Each call starts its own coroutine, which is cancelled when the ViewModel is cleared; if
     * calls overlap, the last one to collect sets the state.
     */
    fun getAppointmentCalendarList(userId: String, time: String) {
        viewModelScope.launch {
            httpService.getAppointmentCalendarList(userId, time)
                    .catch {
                        // After showing the error the flow completes without emitting, so
                        // observers keep the previous value.
                        it.show()
                    }
                    .map { bean ->
                        // Scheme data keyed by each Calendar's string form; an empty date gives a blank Calendar
                        val map: MutableMap<String, Calendar> = mutableMapOf()
                        bean.yuekeDayNum.forEach { item ->
                            if (!item.tt.isStrEmpty()) {
                                // Expects at least three '-'-separated numeric parts, taken in
                                // order as year, month and day.
                                val list: List<String> = item.tt.split("-")
                                val calendar: Calendar = Calendar()
                                calendar.year = Integer.parseInt(list[0])
                                calendar.month = Integer.parseInt(list[1])
                                calendar.day = Integer.parseInt(list[2])
                                calendar.scheme = item.num
                                // Entries with the same date share a key, so a later entry
                                // overwrites an earlier one.
                                map[calendar.toString()] = calendar
                            } else {
                                val calendar: Calendar = Calendar()
                                // Every empty-date entry produces the same blank key, so together
                                // they leave a single map entry.
                                map[calendar.toString()] = calendar
                            }

                        }
                        // The bean is changed in place before it is emitted, so observers receive
                        // it with the scheme map already filled.
                        bean.schemeData = map
                        bean
                    }
                    .collect {
                        _calendarList.value = it
                    }
        }
    }
}
