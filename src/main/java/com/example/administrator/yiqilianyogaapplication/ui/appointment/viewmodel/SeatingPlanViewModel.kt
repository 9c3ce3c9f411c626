/*
 * Loads a course's seating plan from HttpService as a flow and turns the JSON response into a
 * SeatingPlanUiBean with the column count, the seats and the users' selected seats. The result is
 * published through seatingPlan. Errors before or during mapping are passed to show(), the flow
 * then ends, and the state keeps its previous value.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.SeatingPlanBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UserSelectPlanBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONObject

class SeatingPlanViewModel @Inject constructor(
    private val httpService: HttpService
): ViewModel() {

    /**
     * Stays null until the first successful load and keeps the last good plan after a failed one.
     */
    private val _seatingPlan = MutableStateFlow<SeatingPlanUiBean?>(null)
    val seatingPlan = _seatingPlan.asStateFlow()

    /**
     * Each call starts a new coroutine, so overlapping calls each write to the state and the last
     * one to finish wins.
     */
    fun getSeatingPlan(courseId: String) {
        viewModelScope.launch {
            httpService.courseSeatingPlan(courseId)
                .catch {
                    // Request failures end the flow here, so no value reaches collect.
                    it.show()
                }.map {
                    // Build the seat layout (column count and seats) plus the users' selected seats from the response
                    val userListJson = it.getJsonFromKey("new_user_list")
                    val seatListJson = it.getJsonFromKey("seat_list")
                    val listJson = seatListJson.getJsonFromKey("column")
                    // Parse errors here, or a non-numeric seat count or column value below, are
                    // thrown after the first catch and are handled by the catch after this map.
                    val numbersJson = JSONObject(seatListJson.getJsonFromKey("seat_number"))
                    val numbers = numbersJson.keys().asSequence().toList()
                    // Each seat_number key becomes one bean with its value as an Int, e.g.
                    // {"A":"3"} gives SeatingPlanBean("A", 3).
                    val number = numbers.map { num ->
                        SeatingPlanBean(num, numbersJson.getString(num).toInt())
                    }
                    val selectPlanList = ArrayList<UserSelectPlanBean>().apply {
                        // An empty user list skips Gson parsing and leaves the list empty.
                        if (!userListJson.isStrEmpty())
                        addAll(GsonUtils.fromJson(userListJson, GsonUtils.getListType(UserSelectPlanBean::class.java)))
                    }
                    SeatingPlanUiBean(listJson.toInt(), number, selectPlanList)
                }.catch {
                    it.show()
                }.collect {
                    // Only a fully mapped plan reaches this assignment.
                    _seatingPlan.value = it
                }

        }
    }

}
