/*
 * Loads a course's seating plan through HttpService and turns its JSON into a
 * ChooseSeatingPlanUiBean, then sends seat choices back. Screens read the results from two
 * StateFlows. The same type flag drives both paths: with type 1, getSeatingPlan marks the given
 * seat as chosen, and setSeating sends the re-booking request instead of the normal one. Any error
 * is passed to show, and the flows keep their previous values.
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

class ChooseSeatViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    // 座位列表
    private val _seatingPlanList = MutableStateFlow<ChooseSeatingPlanUiBean?>(null)
    /**
     * This stays null until the first load succeeds, so collectors must treat null as "not loaded
     * yet".
     */
    val seatingPlanList = _seatingPlanList.asStateFlow()

    // 选择座位结果
    private val _chooseSeatingPlan = MutableStateFlow<Boolean?>(false)
    /**
     * This only ever moves from false to true in this class. StateFlow drops equal values, so a
     * second successful choice emits nothing new to collectors.
     */
    val chooseSeatingPlan = _chooseSeatingPlan.asStateFlow()

    fun getSeatingPlan(courseId: String, type: Int, selectedSeatNum: String) {
        viewModelScope.launch {
            httpService.courseSeatingPlan(courseId).map {
                val newUserListJson = getJsonFromKey(it, "new_user_list")
                // 座位总信息
                val seatListJson = getJsonFromKey(it, "seat_list")
                // 每行座位数
                val columnJson = getJsonFromKey(seatListJson, "column")
                // 当前座位信息 名字 状态
                val seatNumberJson = getJsonFromKey(seatListJson, "seat_number")

                val jsonObject = JSONObject(seatNumberJson)
                // Seat order and the index used for choosePosition both follow the iteration order
                // of keys(). seatList and selectedPosition share the same index.
                val keySequence = jsonObject.keys().asSequence().toList()


                val seatList = mutableListOf<SeatingPlanBean>()
                // This stays -1 when type is not 1 or when selectedSeatNum is not one of the keys.
                var selectedPosition = -1
                keySequence.forEachIndexed { index, key ->
                    val status = jsonObject.getString(key)
                    // Suppose the keys are A1, A2 and A3, and type is 1 with selectedSeatNum A2.
                    // Then selectedPosition becomes 1, and A2 gets state 1 and choose true.
                    if (type == 1) {
                        if (key == selectedSeatNum) {
                            selectedPosition = index
                        }
                    }
                    seatList.add(
                        SeatingPlanBean(
                            name = key,
                            state = if (type == 1) {
                                // 改签
                                if (key == selectedSeatNum) {
                                    // The seat passed in gets state 1 whatever status the server
                                    // reports for it. Every other seat keeps its parsed status.
                                    1
                                } else {
                                    status.toInt()
                                }
                            } else {
                                status.toInt()
                            },
                            choose = if (type == 1) key == selectedSeatNum else false
                        )
                    )
                }

                val childInfoList = mutableListOf<UserSelectPlanBean>()
                if (!isStrEmpty(newUserListJson)) {
                    childInfoList.addAll(GsonUtils.fromJson(newUserListJson, GsonUtils.getListType(UserSelectPlanBean::class.java)))
                }
                // toInt() on column or on a seat status throws NumberFormatException for a
                // non-numeric value, inside map and before catch, so that exception is shown like
                // a failed request.
                ChooseSeatingPlanUiBean(
                    column = columnJson.toInt(),
                    seatList = seatList,
                    choosePosition = selectedPosition
                )

            }.catch {
                // On an error, collect never runs, so _seatingPlanList keeps its last value.
                show(it)
            }.collect {
                _seatingPlanList.value = it
            }
        }
    }

    /**
     * A type of 1 goes to the re-booking endpoint. Any other value sends a normal seat choice.
     */
    fun setSeating(courseId: String, seatNumber: String, appointmentId: String, type: Int) {
        if (type == 1) {
            againChooseSeating(courseId, seatNumber, appointmentId)
        } else {
            chooseSeating(courseId, seatNumber, appointmentId)
        }
    }

    private fun chooseSeating(courseId: String, seatNumber: String, appointmentId: String) {
        viewModelScope.launch {
            httpService.chooseSeating(courseId, seatNumber, appointmentId).catch {
                show(it)
            }.collect {
                // The body of the response is ignored. Any emission counts as success and sets
                // true.
                _chooseSeatingPlan.value = true
            }
        }
    }

    private fun againChooseSeating(courseId: String, seatNumber: String, appointmentId: String) {
        viewModelScope.launch {
            httpService.againChooseSeating(courseId, seatNumber, appointmentId).catch {
                show(it)
            }.collect {
                _chooseSeatingPlan.value = true
            }
        }
    }

}
