/*
 * Keeps the room list for a screen as one immutable UI state and exposes it read-only. getRoomList
 * turns the HTTP flow's lifecycle into state updates: start, data, finish and error. deleteRoom
 * calls getRoomList after a successful delete, so the list reloads.
 */
package com.example.administrator.yiqilianyogaapplication.ui.roommanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.RoomInfoBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.toast
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class RoomManagementViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Every update goes through copy, so fields that are not named keep their previous values,
     * such as isEmpty or errorMsg from an earlier load.
     */
    private val _courseRoomData = MutableStateFlow(
        ListDataUiStateV2<RoomInfoBean>()
    )
    val courseRoomData: StateFlow<ListDataUiStateV2<RoomInfoBean>> = _courseRoomData.asStateFlow()

    fun getRoomList() {
        viewModelScope.launch {
            httpService.getRoomList()
                .onStart {
                    // copy keeps the previous listData and errorMsg, so old rows stay while
                    // loading.
                    _courseRoomData.value = _courseRoomData.value.copy(
                        pageState = PageState.ShowLoading
                    )
                }.onCompletion {
                    // onCompletion runs after the collected emissions, so without this suspension
                    // collectors of the conflating StateFlow could miss the Success state before
                    // HideLoading replaces it.
                    yield()
                    _courseRoomData.value =
                        _courseRoomData.value.copy(pageState = PageState.HideLoading)
                }.catch {
                    it.show()
                    // Error code 199 is shown as the empty state instead of an error
                    if (it.getErrorCode() == 199) {
                        _courseRoomData.value = _courseRoomData.value.copy(
                            isEmpty = true,
                            pageState = PageState.Empty,
                            errorMsg = it.getErrorMsg()
                        )
                    } else {
                        _courseRoomData.value = _courseRoomData.value.copy(
                            pageState = PageState.Error,
                            errorMsg = it.getErrorMsg()
                        )
                    }
                }.collect {
                    // The fetched list replaces listData whole; nothing is merged with rows from
                    // an earlier load.
                    _courseRoomData.value = _courseRoomData.value.copy(
                        listData = it,
                        pageState = PageState.Success,
                    )
                }
        }
    }

    fun deleteRoom(roomId: String) {
        viewModelScope.launch {
            httpService.deleteCourseRoom(roomId)
                .catch { it.show() }
                .collect {
                    "删除成功".toast()
                    // The reload runs only when deletion emits a value; a failed delete goes to
                    // catch and leaves the list as it is.
                    getRoomList()
                }
        }
    }
}
