/*
 * Holds the screen state for locker areas and their compartments, loading each list from
 * HttpService into a StateFlow that the UI observes. Each load moves pageState through ShowLoading
 * and HideLoading, plus one of Success, Empty or Error, and it keeps the earlier list data. The
 * add, edit, delete, batch, return and rent calls each send one request. On a result, each shows a
 * toast and reloads the matching list, so the screen refreshes without the caller asking. Renting
 * can instead emit an event on a SharedFlow, which the UI must collect to ask the user for
 * confirmation.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.locker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ListDataUiStateV2
import com.example.administrator.yiqilianyogaapplication.http.bean.LockerBean
import com.example.administrator.yiqilianyogaapplication.http.bean.LockerCompartmentBean
import com.example.administrator.yiqilianyogaapplication.http.getErrorCode
import com.example.administrator.yiqilianyogaapplication.http.getErrorMsg
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.toast
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.yield

/**
 * Dependencies arrive through the injected constructor, and every request runs in viewModelScope,
 * so requests are cancelled when the ViewModel is cleared.
 */
class LockerViewModel @Inject constructor(private val httpService: HttpService) : ViewModel() {

    /**
     * Updates always use copy, so a failed reload keeps the last list and only changes pageState
     * and errorMsg.
     */
    private val _lockerSetting: MutableStateFlow<ListDataUiStateV2<LockerBean>> = MutableStateFlow(ListDataUiStateV2())
    val lockerSetting = _lockerSetting.asStateFlow()
    /**
     * Each call launches a new collection and overlapping calls are not cancelled, so whichever
     * finishes last sets the final state.
     */
    fun getLockerData() {
        viewModelScope.launch {
            httpService.lockerAreaData()
                .onStart {
                    _lockerSetting.value = _lockerSetting.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    // The yield gives UI collectors a chance to see the Success value before
                    // HideLoading overwrites it; a StateFlow conflates values, so without a
                    // suspension point the UI could see only HideLoading.
                    yield()
                    _lockerSetting.value = _lockerSetting.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    // Because onCompletion sits above catch, on failure HideLoading is set first
                    // and Empty or Error is the last value; on success the order is ShowLoading,
                    // Success, HideLoading.
                    it.show()
                    // 199: the server returned no data
                    if (it.getErrorCode() == 199){
                        _lockerSetting.value = _lockerSetting.value.copy(pageState = PageState.Empty, errorMsg = it.getErrorMsg())
                    }else{
                        _lockerSetting.value = _lockerSetting.value.copy(pageState = PageState.Error, errorMsg = it.getErrorMsg())
                    }
                }
                .collect {
                    // Replaces listData with the emitted list; if the flow emitted several times,
                    // each emission would overwrite the last.
                    _lockerSetting.value = _lockerSetting.value.copy(listData = it, pageState = PageState.Success)
                }
        }
    }

    /**
     * One path serves adding and editing; id defaults to an empty string, which is passed straight
     * to addLockerArea.
     */
    fun addOrEditLocker(name:String, id:String = ""){
        viewModelScope.launch {
            httpService.addLockerArea(name, id)
                .catch { it.show() }
                .collect {
                    toast("保存成功")
                    // The reload launches its own coroutine, so this collector does not wait for
                    // the list to arrive.
                    getLockerData()
                }
        }
    }

    fun deleteLocker(id:String){
        viewModelScope.launch {
            httpService.deleteLocker(id)
                .catch { it.show() }
                .collect {
                    toast("删除成功")
                    getLockerData()
                }
        }
    }

    private val _lockerCompartmentData: MutableStateFlow<ListDataUiStateV2<LockerCompartmentBean>> = MutableStateFlow(ListDataUiStateV2())
    val lockerCompartmentData = _lockerCompartmentData.asStateFlow()
    /**
     * Follows the same state order as getLockerData, but the state is not keyed by lockerId, so
     * loading another locker replaces the list shown.
     */
    fun getLockerCompartmentData(lockerId:String) {
        viewModelScope.launch {
            httpService.lockerCompartmentData(lockerId)
                .onStart {
                    _lockerCompartmentData.value = _lockerCompartmentData.value.copy(pageState = PageState.ShowLoading)
                }
                .onCompletion {
                    yield()
                    _lockerCompartmentData.value = _lockerCompartmentData.value.copy(pageState = PageState.HideLoading)
                }
                .catch {
                    it.show()
                    // 199: the server returned no data
                    if (it.getErrorCode() == 199){
                        _lockerCompartmentData.value = _lockerCompartmentData.value.copy(pageState = PageState.Empty, errorMsg = it.getErrorMsg())
                    }else{
                        _lockerCompartmentData.value = _lockerCompartmentData.value.copy(pageState = PageState.Error, errorMsg = it.getErrorMsg())
                    }
                }
                .collect {
                    _lockerCompartmentData.value = _lockerCompartmentData.value.copy(listData = it, pageState = PageState.Success)
                }
        }
    }

    /**
     * compartmentId and status default to empty strings and are passed on unchanged.
     */
    fun addOrEditCompartment(name:String, lockerId:String, compartmentId:String="", status:String = ""){
        viewModelScope.launch {
            httpService.addCompartmentArea(name, lockerId, compartmentId, status)
                .catch { it.show() }
                .collect {
                    toast("保存成功")
                    getLockerCompartmentData(lockerId)
                }
        }
    }

    /**
     * start and end go to the server as given; nothing here checks their order or format.
     */
    fun addBatchCompartment(start: String, end: String, lockerId: String) {
        viewModelScope.launch {
            httpService.addBatchCompartment(start, end, lockerId)
                .catch { it.show() }
                .collect {
                    toast("保存成功")
                    getLockerCompartmentData(lockerId)
                }
        }
    }

    fun giveBackCompartment(lockerId:String, compartmentId:String, userId:String){
        viewModelScope.launch {
            httpService.giveBackCompartment(lockerId, compartmentId, userId)
                .catch { it.show() }
                .collect {
                    toast("归还成功")
                    getLockerCompartmentData(lockerId)
                }
        }
    }

    /**
     * Created with no replay and no extra buffer: emit suspends until every subscriber takes the
     * event, and an event emitted while nobody collects is lost.
     */
    private val _rentLockerCompartment = MutableSharedFlow<RentLockerCompartmentData>()
    val rentLockerCompartment = _rentLockerCompartment.asSharedFlow()

    /**
     * msgType is sent with the request, but the event emitted for code 3607 always carries the
     * literal 1 in its last field, whatever msgType was.
     */
    fun rentLockerCompartment(lockerId:String, compartmentId:String, userId:String, msgType:Int){
        viewModelScope.launch {
            httpService.rentLockerCompartment(lockerId, compartmentId, userId, msgType)
                .catch {
                    // Codes 199 and 3607 get their own response here; other errors show their
                    // message.
                    if (it.getErrorCode() == 199) toast("请求服务器失败！！！")
                    else if (it.getErrorCode() == 3607){
                        // 3607: the server asks for confirmation, hand the request over to the UI
                        _rentLockerCompartment.emit(RentLockerCompartmentData(lockerId, compartmentId, userId, it.getErrorMsg(), 1))
                    } else it.show()
                }
                .collect {
                    // Reached only when the request succeeds; the 3607 path neither toasts success
                    // nor reloads the list.
                    toast("使用成功")
                    getLockerCompartmentData(lockerId)
                }
        }
    }

    /**
     * Takes the compartment id first and the locker id second; lockerId is also used to reload
     * that locker's compartments.
     */
    fun deleteLockerCompartment(id:String, lockerId: String){
        viewModelScope.launch {
            httpService.deleteCompartment(id, lockerId)
                .catch { it.show() }
                .collect {
                    toast("删除成功")
                    getLockerCompartmentData(lockerId)
                }
        }
    }
}
