/*
 * Turns the venue holiday period fetched from HttpService into a map of calendar days that
 * observers read through venueHolidayData. getData collects the request flow in viewModelScope and
 * shows any error through show(). For each emitted item with real start and end times, it builds a
 * map holding the start day, the end day and every day between, keyed by each Calendar's string
 * form, then publishes it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.show
import com.haibin.calendarview.Calendar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class BacklogViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {

    /**
     * Starts empty, so observers see no marked days until the first valid response arrives.
     */
    private val _venueHolidayData = MutableStateFlow(mapOf<String, Calendar>())
    val venueHolidayData: StateFlow<Map<String, Calendar>> = _venueHolidayData.asStateFlow()

    fun getData() {
        viewModelScope.launch {
            httpService.venueHoliday()
                .catch { it.show() }
                .collect {

                    // Either time being "0" skips the item, so the previously published map stays
                    // as it is.
                    if (it.holidayStime != "0" && it.holidayEtime != "0") {
                        val startTimeMillis = TimeUtils.string2Millis(it.holidayStime)
                        val endTimeMillis = TimeUtils.string2Millis(it.holidayEtime)
                        // The year, month and day fields are read by formatting the millis in the
                        // default time zone.
                        val startYear = TimeUtils.millis2String(startTimeMillis, "yyyy").toInt()
                        val startMonth = TimeUtils.millis2String(startTimeMillis, "MM").toInt()
                        val startDay = TimeUtils.millis2String(startTimeMillis, "dd").toInt()

                        val endYear = TimeUtils.millis2String(endTimeMillis, "yyyy").toInt()
                        val endMonth = TimeUtils.millis2String(endTimeMillis, "MM").toInt()
                        val endDay = TimeUtils.millis2String(endTimeMillis, "dd").toInt()
                        val calendarMap = mutableMapOf<String, Calendar>()
                        val startCalendar = getCalendar(startYear, startMonth, startDay)
                        val endCalendar = getCalendar(endYear, endMonth, endDay)
                        calendarMap += startCalendar.toString() to startCalendar
                        calendarMap += endCalendar.toString() to endCalendar
                        // The span is whole days, truncated: a start at midnight and an end at
                        // midnight two days later gives 2. An end before the start gives zero or
                        // less, so the loop below does nothing.
                        val days =
                            TimeUtils.getTimeSpan(endTimeMillis, startTimeMillis, TimeConstants.DAY)
                        val calendar = java.util.Calendar.getInstance()
                        // java.util.Calendar months are zero-based, so the one-based "MM" value is
                        // shifted down.
                        calendar.set(startYear, startMonth - 1, startDay)
                        // Fill in every day between the start and end dates
                        for (i in 0 until days) {
                            // The date advances before it is read, so the start is not revisited
                            // and the last pass lands on the end day, whose equal key overwrites
                            // the existing entry.
                            calendar.add(java.util.Calendar.DATE, 1)
                            val year = TimeUtils.millis2String(calendar.timeInMillis, "yyyy").toInt()
                            val month = TimeUtils.millis2String(calendar.timeInMillis, "MM").toInt()
                            val day = TimeUtils.millis2String(calendar.timeInMillis, "dd").toInt()

                            val dayCalendar = getCalendar(year, month, day)
                            calendarMap += dayCalendar.toString() to dayCalendar
                        }
                        // Replaces the whole map rather than merging with earlier results.
                        _venueHolidayData.value = calendarMap
                    }
                }
        }
    }

    private fun getCalendar(year: Int, month: Int, day: Int): Calendar {
        val calendar = Calendar().apply {
            this.year = year
            this.month = month
            this.day = day
        }
        return calendar
    }
}
