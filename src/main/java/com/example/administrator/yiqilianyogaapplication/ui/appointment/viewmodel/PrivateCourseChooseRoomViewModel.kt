/*
 * Loads the free rooms for a private course at a given date and time, preselects a room by id, and
 * publishes the list and page state through one StateFlow. getRoomList launches a coroutine in
 * viewModelScope. Its flow runs the request and the selection on the IO dispatcher, then moves the
 * shared ListDataUiStateV2 value through loading, result or error states, each update copying the
 * previous value.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.RoomInfoBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class PrivateCourseChooseRoomViewModel @Inject constructor(
    private val httpService: HttpService
) : ViewModel() {

    /**
     * Only this class writes the state; the UI reads the read-only view below, and every update
     * keeps the fields its copy does not name.
     */
    private val _courseRoomData = MutableStateFlow(ListDataUiStateV2<RoomInfoBean>())
    val courseRoomData: StateFlow<ListDataUiStateV2<RoomInfoBean>> = _courseRoomData.asStateFlow()


    //空闲的房间
    fun getRoomList(date:String,time:String,courseId:String,chooseRoomId:String){
        viewModelScope.launch {
            httpService.getPrivateCourseFreeModeRoomList(date,time,courseId)
                .map {
                    // 设置默认选中
                    if (!isStrEmpty(chooseRoomId)){
                        // Only the first room whose id matches is marked, and with no match
                        // nothing is selected. The flag is set on the returned room objects
                        // themselves.
                        val find = it.roomList.find { room -> room.id == chooseRoomId }
                        find?.choose = true
                    }
                    return@map it.roomList
                }
                .flowOn(Dispatchers.IO)
                .onStart {
                    _courseRoomData.value = _courseRoomData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // StateFlow keeps only its latest value, so suspending here gives observers a
                    // chance to receive the Success state before HideLoading overwrites its
                    // pageState.
                    yield()
                    _courseRoomData.value = _courseRoomData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    it.show()
                    // onCompletion sits upstream of catch, so on failure HideLoading is set first
                    // and this Empty or Error state is the one that remains.
                    when (it.getErrorCode()){
                        // Error code 199 is shown as an empty list rather than as an error.
                        199 ->{
                            _courseRoomData.value = _courseRoomData.value.copy(isEmpty = true,pageState = PageState.Empty, errorMsg = it.getErrorMsg())
                        }
                        else->{
                            _courseRoomData.value = _courseRoomData.value.copy(pageState = PageState.Error, errorMsg = it.getErrorMsg())
                        }
                    }
                }
                .collect{
                    _courseRoomData.value = _courseRoomData.value.copy(listData = it, pageState = PageState.Success)
                }
        }
    }
}
