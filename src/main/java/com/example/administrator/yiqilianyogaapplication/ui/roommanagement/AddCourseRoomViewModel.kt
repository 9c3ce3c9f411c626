/*
 * Sends course room data to the server and loads one room's details for the screen, publishing the
 * results through flows. addRoom passes the form fields to HttpService and emits a Boolean outcome
 * on a shared flow. getRoomDetail parses the detail response on the IO dispatcher, turns the
 * seat_number object into a seat list, and moves a state flow from loading to success, empty or
 * error. Both run in viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.example.administrator.yiqilianyogaapplication.ui.roommanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.UiDataState
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseRoomDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SeatingPlanBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.json.JSONObject

class AddCourseRoomViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Has no replay, so a result emitted while nothing is collecting is not redelivered to a later
     * collector.
     */
    internal val _addRoomData = MutableSharedFlow<Boolean>()
    val addRoomData: SharedFlow<Boolean> = _addRoomData.asSharedFlow()


    /**
     * Starts with null data; each update copies the current value, so fields that are not set keep
     * their earlier values.
     */
    internal val _roomDetailData =
        MutableStateFlow(UiDataState<CourseRoomDetailsBean?>(data = null))
    val roomDetailData: StateFlow<UiDataState<CourseRoomDetailsBean?>> = _roomDetailData.asStateFlow()


    fun addRoom(
        roomName: String,
        galleryful: String,
        openSeat: Int,
        row: String,
        column: String,
        seatNumberData: Map<String, Any>,
        roomId: String
    ) {
        viewModelScope.launch {
            httpService.addCourseRoom(
                roomName, galleryful, openSeat, row, column, seatNumberData, roomId
            ).catch {
                it.show()
                // On failure, show is called on the error before false is emitted.
                _addRoomData.emit(false)
            }.collect {
                // Emits true once for each value the request flow produces.
                _addRoomData.emit(true)
            }
        }
    }


    fun getRoomDetail(roomId: String) {
        viewModelScope.launch {
            httpService.getCourseRoomDetail(roomId).map {
                // Gson fills the bean from the whole response string, but seatNumberList is built
                // separately from the raw seat_number text.
                val roomData = GsonUtils.fromJson(it, CourseRoomDetailsBean::class.java)
                val seatData = getJsonFromKey(it, "seat_number")
                // seat_number is a JSON object mapping seat name to seat state
                roomData.seatNumberList = if (isStrEmpty(seatData)) {
                    emptyList()
                } else {
                    val jsonObject = JSONObject(seatData)
                    // Each key becomes a SeatingPlanBean with its value parsed as Int, for example
                    // {"A1":"1"} gives ("A1", 1); a non-integer value throws, and the catch below
                    // turns that into an error state.
                    val list = jsonObject.keys().asSequence().toList().map { name ->
                        SeatingPlanBean(name, jsonObject.getString(name).toInt())
                    }
                    list
                }
                roomData
            }.flowOn(Dispatchers.IO)
                .onStart {
                    // Runs before the request starts, so any earlier data stays visible while
                    // loading.
                    _roomDetailData.value =
                        _roomDetailData.value.copy(pageState = PageState.ShowLoading)
                }
                .catch { error ->
                    error.show()
                    // Error code 199 is reported as an empty page rather than an error.
                    if (error.getErrorCode() == 199) {
                        _roomDetailData.value = _roomDetailData.value.copy(
                            pageState = PageState.Empty,
                            errorMsg = error.getErrorMsg()
                        )
                    } else {
                        // Every other failure, including parse errors, ends in the Error state
                        // with the error's message.
                        _roomDetailData.value = _roomDetailData.value.copy(
                            pageState = PageState.Error,
                            errorMsg = error.getErrorMsg()
                        )
                    }
                }.collect { bean ->
                    _roomDetailData.value =
                        _roomDetailData.value.copy(pageState = PageState.Success, data = bean)
                }
        }
    }
}
