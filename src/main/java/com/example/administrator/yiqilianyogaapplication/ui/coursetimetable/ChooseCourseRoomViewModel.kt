/*
 * Loads the room list from HttpService and publishes it as one StateFlow of list UI state,
 * flagging the room whose id matches the caller's choice. getRoomList starts a coroutine in
 * viewModelScope whose flow shows loading on start, hides it on completion, and sets Empty, Error
 * or Success with the list.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.RoomInfoBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.other.PageState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class ChooseCourseRoomViewModel @Inject constructor(private val httpService: HttpService) :
    ViewModel() {
    /**
     * Every update copies the current value, so fields a step does not name, such as listData
     * after a failed reload, keep their earlier values.
     */
    private val _courseRoomData =
        MutableStateFlow(ListDataUiStateV2<RoomInfoBean>())
    val courseRoomData: StateFlow<ListDataUiStateV2<RoomInfoBean>> =
        _courseRoomData.asStateFlow()

    fun getRoomList(chooseRoomId: String) {
        viewModelScope.launch {
            httpService.getRoomList()
                .onStart {
                    _courseRoomData.value = _courseRoomData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // StateFlow keeps only the latest value, so yielding first gives collectors a
                    // chance to see Success before HideLoading replaces it; on failure this runs
                    // before catch, so Empty or Error is set last.
                    yield()
                    _courseRoomData.value = _courseRoomData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    show(it)
                    // Error code 199 means the server has no rooms
                    if (it.getErrorCode() == 199) {
                        _courseRoomData.value =
                            _courseRoomData.value.copy(isEmpty = true, errorMsg = it.getErrorMsg(), pageState = PageState.Empty)
                    } else {
                        _courseRoomData.value =
                            _courseRoomData.value.copy(errorMsg = it.getErrorMsg(), pageState = PageState.Error)
                    }
                }
                .map {
                    // Mark the previously chosen room as selected
                    if (!chooseRoomId.isStrEmpty()) {
                        var chooseRoomInfoBean =
                            it.find {
                                it.id == chooseRoomId
                            }
                        // Only the first room with that id is flagged, on the emitted bean itself;
                        // with no match nothing is marked.
                        chooseRoomInfoBean?.choose = true
                    }
                    it
                }
                .collect{
                    // Stores the list as returned by map, choose flag included.
                    _courseRoomData.value = _courseRoomData.value.copy(listData = it, pageState = PageState.Success)
                }
        }
    }
}
